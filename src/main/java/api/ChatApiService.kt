/*
 * Declares the backend endpoints as Retrofit suspend functions. Each is a POST whose JSON body,
 * when there is one, is the param object, and each reply comes wrapped in BaseResult. The
 * companion's base URL is read from a system property on every access. ApiManager compares it on
 * each call and rebuilds its client when it changes.
 */
package api

import com.base.app.http.bean.AdAdRewardParam
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeResult
import com.base.app.http.bean.ConfigGetTypeTopicParam
import com.base.app.http.bean.Language
import com.base.app.http.bean.OpenAiParam
import com.base.app.http.bean.OpenAiResult
import com.base.app.http.bean.TopicQuestion
import com.base.app.http.bean.UserGetInfoParam
import com.base.app.http.bean.UserInfo
import com.base.app.http.bean.UserSilentLoginParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's API. Every reply is a BaseResult whose respCode "000" means success.
 */
interface ChatApiService {

    /**
     * baseUrl is a getter, not a stored value, so each read queries the system property again.
     */
    companion object {
        // The backend's address: the system property "api.baseUrl", else the stand-in backend on
        // this machine (see README).
        val baseUrl: String
            get() = System.getProperty("api.baseUrl", "http://127.0.0.1:8080/")
    }

    @POST("user/getInfo")
    suspend fun userGetInfo(@Body param: UserGetInfoParam): BaseResult<UserInfo>

    @POST("user/silentLogin")
    suspend fun userSilentLogin(@Body param: UserSilentLoginParam): BaseResult<UserInfo>

    @POST("specialCompletion")
    suspend fun getOpenAi(@Body param: OpenAiParam): BaseResult<OpenAiResult>

    /**
     * Takes no body, so the request carries no parameters.
     */
    @POST("config/getTranslateLanguage")
    suspend fun getTranslateLanguage(): BaseResult<ArrayList<Language>>

    @POST("config/getType")
    suspend fun getType(): BaseResult<ArrayList<ConfigGetTypeResult>>

    @POST("config/getTypeTopic")
    suspend fun getTypeTopic(@Body param: ConfigGetTypeTopicParam): BaseResult<ArrayList<TopicQuestion>>

    @POST("ad/adReward")
    suspend fun adAdReward(@Body param: AdAdRewardParam): BaseResult<UserInfo>
}
