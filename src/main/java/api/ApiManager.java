package api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the backend and hands out its ChatApiService.
 */
public class ApiManager {
    public static final ApiManager instance = new ApiManager();

    private ChatApiService chatApiService;
    private String serviceUrl;

    public static ApiManager getInstance() {
        return instance;
    }

    /**
     * Built once per base URL, so a changed setting is followed.
     */
    public synchronized ChatApiService getChatApiService() {
        String baseUrl = ChatApiService.Companion.getBaseUrl();
        if (chatApiService == null || !baseUrl.equals(serviceUrl)) {
            chatApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ChatApiService.class);
            serviceUrl = baseUrl;
        }
        return chatApiService;
    }

    public ChatApiService chatApi() {
        return getChatApiService();
    }
}
