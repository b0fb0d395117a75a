/*
 * Exercises ChatViewModel against a LocalBackend server that the class rule runs for the whole
 * class, checking how replies and failures reach its LiveData. Each test gets a new model kept in
 * its own ViewModelStore, which clear() empties afterwards. Values are gathered by a
 * forever-observer that appends to a list. await then idles the main looper and sleeps until
 * enough values have arrived, so replies that come in later still get delivered.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.HttpLiveDataResult;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.OpenAiResult;
import com.base.app.http.bean.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.LocalBackend;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** ChatViewModel against the stand-in backend on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    /**
     * JUnit needs a ClassRule field to be public static; the backend is started before the first
     * test and stopped after the last.
     */
    @ClassRule
    public static final LocalBackend backend = new LocalBackend();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewModelStore store = new ViewModelStore();
    /**
     * The lambda serves as the ViewModelStoreOwner, so getModel places the model in this test's
     * store and not in an activity's.
     */
    private final ChatViewModel model = ChatViewModel.getModel(() -> store);


    @After
    public void clear() {
        // Clearing the store clears the model held in it, so no state carries over into the next
        // test.
        store.clear();
    }

    /** Collects every value the LiveData publishes. */
    private static <T> List<T> record(LiveData<T> live) {
        // observeForever needs no lifecycle owner, so the observer stays attached for the rest of
        // the test; a value already set on the LiveData is delivered as soon as the observer is
        // added.
        List<T> seen = new CopyOnWriteArrayList<>();
        live.observeForever(seen::add);
        return seen;
    }

    /** The n-th value the LiveData published, running the main looper until it comes. */
    private static <T> T await(List<T> seen, int n) throws InterruptedException {
        // n is 1-based: n = 1 waits for the first value and returns seen.get(0). At most 1000
        // rounds of idle plus a 10 ms sleep bound the wait to about ten seconds.
        for (int i = 0; i < 1000 && seen.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A short count fails with "no reply" here, not with an index error on the next line.
        assertTrue("no reply", seen.size() >= n);
        return seen.get(n - 1);
    }

    @Test
    public void userInfoForAnUnknownSignArrivesAsApiError() throws Exception {
        UserInfo user = new UserInfo();
        user.sign = "no-such-sign";
        // userGetInfo is given only the context, so the sign it sends comes from this cached user.
        BaseACacheUtil.setUserInfo(context, user);
        List<HttpLiveDataResult<BaseResult<UserInfo>>> seen = record(model.getUserInfo());
        model.userGetInfo(context);
        // A reply other than "000" arrives as apiError.
        HttpLiveDataResult<BaseResult<UserInfo>> refused = await(seen, 1);
        // A refused call carries no data, only an apiError holding the backend's code "102".
        assertNull(refused.getData());
        assertEquals("102", refused.getApiError().getRespCode());
        // The toast is posted to the main looper, so the looper is idled again before the latest
        // toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unknown sign", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adRewardRaisesTheSignedInUsersLimit() throws Exception {
        List<HttpLiveDataResult<BaseResult<UserInfo>>> seen = record(model.getUserInfo());
        // Silent login for a fresh device id returns a user whose limit starts at 10.
        model.userSilentLogin("device-b");
        UserInfo user = await(seen, 1).getData().getData();
        // adAdReward also takes only a context, so the signed-in user has to be cached before the
        // reward request can carry its sign.
        BaseACacheUtil.setUserInfo(context, user);
        assertEquals(10, user.limit);

        List<HttpLiveDataResult<BaseResult<UserInfo>>> rewards = record(model.getAdAdRewardResult());
        model.adAdReward(context);
        // One reward adds 5: 10 becomes 15.
        assertEquals(15, await(rewards, 1).getData().getData().limit);
    }

    @Test
    public void streamSkipsBlankSeparatorsAndAFailedStreamArrivesAsHttpError() throws Exception {
        // The callback is fed a Response built by hand, so nothing goes over the network; the Call
        // only fills the parameter.
        ChatViewModelGetOpenAiStreamCallback callback = new ChatViewModelGetOpenAiStreamCallback(model);
        Request request = new Request.Builder().url(backend.url()).build();
        Call call = new OkHttpClient().newCall(request);
        // Three server-sent events, each followed by a blank line: two content chunks and a [DONE]
        // end marker. The blank lines are skipped and the chunks join to "Hi there".
        String events = "data: {\"content\":\"Hi\",\"messageId\":\"c1\"}\n\ndata: {\"content\":\" there\"}\n\ndata: [DONE]\n\n";
        callback.onResponse(call, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create(events, MediaType.get("text/event-stream"))).build());
        // Idling lets everything onResponse posted reach the LiveData before the end result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hi there", model.getOpenAiStreamEndResult().getValue());

        List<HttpLiveDataResult<BaseResult<OpenAiResult>>> results = record(model.getOpenAiResult());
        IOException offline = new IOException("offline");
        // onFailure passes the same IOException instance on as the result's httpError.
        callback.onFailure(call, offline);
        assertEquals(offline, await(results, 1).getHttpError());
    }
}
