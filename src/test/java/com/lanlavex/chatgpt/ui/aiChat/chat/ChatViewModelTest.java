package com.lanlavex.chatgpt.ui.aiChat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.db.entity.ChatMessageModel;
import com.base.app.db.entity.TopicModel;
import com.base.app.http.HttpLiveDateReult;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.ConfigGetTypeResult;
import com.base.app.http.bean.Language;
import com.base.app.http.bean.OpenAiResult;
import com.base.app.http.bean.TopicQuestion;
import com.base.app.http.bean.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

/** ChatViewModel against the stand-in backend on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    @ClassRule
    public static final LocalBackend backend = new LocalBackend();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewModelStore store = new ViewModelStore();
    private final ChatViewModel model = ChatViewModel.getModel(() -> store);


    @After
    public void clear() {
        store.clear();
    }

    /** Collects every value the LiveData publishes. */
    private static <T> List<T> record(LiveData<T> live) {
        List<T> seen = new CopyOnWriteArrayList<>();
        live.observeForever(seen::add);
        return seen;
    }

    /** Runs the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    /** The n-th value the LiveData published. */
    private static <T> T await(List<T> seen, int n) throws InterruptedException {
        waitFor(() -> seen.size() >= n);
        return seen.get(n - 1);
    }

    private static boolean ends(List<String> texts, String end) {
        return !texts.isEmpty() && texts.get(texts.size() - 1).endsWith(end);
    }

    /** Reads the database off the main thread, as Room wants. */
    private static <T> T read(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private UserInfo login(String account) throws InterruptedException {
        List<HttpLiveDateReult<BaseResult<UserInfo>>> seen = record(model.getUserInfo());
        model.userSilentLogin(account);
        UserInfo user = await(seen, 1).getData().getData();
        BaseACacheUtil.setUserInfo(context, user);
        return user;
    }

    @Test
    public void silentLoginThenUserInfoBySign() throws Exception {
        UserInfo user = login("device-a");
        assertEquals("device-a", user.account);
        assertEquals(10, user.limit);

        List<HttpLiveDateReult<BaseResult<UserInfo>>> seen = record(model.getUserInfo());
        model.userGetInfo(context);
        assertEquals(user.sign, await(seen, 2).getData().getData().sign);

        // A reply other than "000" arrives as apiError.
        user.sign = "no-such-sign";
        BaseACacheUtil.setUserInfo(context, user);
        model.userGetInfo(context);
        HttpLiveDateReult<BaseResult<UserInfo>> refused = await(seen, 3);
        assertNull(refused.getData());
        assertEquals("102", refused.getApiError().getRespCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unknown sign", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typesQuestionsAndLanguages() throws Exception {
        List<HttpLiveDateReult<BaseResult<ArrayList<ConfigGetTypeResult>>>> types =
                record(model.getConfigGetTypeResult());
        model.configGetType(context);
        ConfigGetTypeResult cooking = await(types, 1).getData().getData().get(1);
        assertEquals("Cooking", cooking.name);

        List<HttpLiveDateReult<BaseResult<ArrayList<TopicQuestion>>>> questions =
                record(model.getTopicQuestionResult());
        model.configGetTypeTopic(context, cooking.getTypeId());
        assertEquals("How do I bake bread?", await(questions, 1).getData().getData().get(1).question);

        List<HttpLiveDateReult<BaseResult<ArrayList<Language>>>> languages =
                record(model.getLanguageResult());
        model.configGetTranslateLanguage(context);
        assertEquals("English", await(languages, 1).getData().getData().get(0).nativeName);
    }

    @Test
    public void completionLowersTheLimitAndAdRewardRaisesIt() throws Exception {
        login("device-b");
        List<HttpLiveDateReult<BaseResult<OpenAiResult>>> replies = record(model.getOpenAiResult());
        model.getOpenAi(context, "hello brave world", "", 4);
        OpenAiResult reply = await(replies, 1).getData().getData();
        assertEquals("[Cooking, English, turn 1] world brave hello", reply.content);
        assertEquals(9, reply.limit);

        List<HttpLiveDateReult<BaseResult<UserInfo>>> rewards = record(model.getAdAdRewardResult());
        model.adAdReward(context);
        assertEquals(14, await(rewards, 1).getData().getData().limit);
    }

    @Test
    public void streamedCompletionArrivesInOrderAndKeepsTheConversation() throws Exception {
        login("device-c");
        List<String> texts = record(model.getOpenAiSteamEndResult());
        List<OpenAiResult> parts = record(model.getOpenAiSteamResult());
        model.getOpenAiSteam(context, "one two three", "", 1);
        waitFor(() -> ends(texts, "three two one"));
        for (int i = 1; i < texts.size(); i++) {
            assertTrue(texts.get(i).startsWith(texts.get(i - 1)));
        }
        assertEquals("[Free chat, English, turn 1] three two one", texts.get(texts.size() - 1));
        String conversation = parts.get(parts.size() - 1).messageId;
        assertNotNull(conversation);

        texts.clear();
        model.getOpenAiSteam(context, "four", conversation, 1);
        waitFor(() -> ends(texts, "four"));
        assertEquals("[Free chat, English, turn 2] four", texts.get(texts.size() - 1));
        assertEquals(conversation, parts.get(parts.size() - 1).messageId);
        assertEquals(8, parts.get(parts.size() - 1).limit);
    }

    @Test
    public void serverDownArrivesAsHttpError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + closedPort + "/");
        try {
            List<HttpLiveDateReult<BaseResult<ArrayList<ConfigGetTypeResult>>>> types =
                    record(model.getConfigGetTypeResult());
            model.configGetType(context);
            HttpLiveDateReult<BaseResult<ArrayList<ConfigGetTypeResult>>> failed = await(types, 1);
            assertNull(failed.getData());
            assertTrue(failed.getHttpError() instanceof ConnectException);
        } finally {
            System.setProperty("api.baseUrl", backend.url());
        }
    }

    @Test
    public void firstSaveInsertsAndLaterSavesWriteTheGivenRow() throws Exception {
        ChatMessageModel message = new ChatMessageModel();
        message.setId("m1");
        message.setMessage("first");
        message.setTypeId(7);
        model.insertAiMessageModel(context, message);
        waitFor(() -> read(() -> model.getChatMessageDao(context).getMessageById("m1")) != null);
        ChatMessageModel edited = new ChatMessageModel();
        edited.setId("m1");
        edited.setMessage("edited");
        edited.setTypeId(7);
        model.insertAiMessageModel(context, edited);
        waitFor(() -> "edited".equals(read(() -> model.getChatMessageDao(context).getMessageById("m1")).getMessage()));

        TopicModel topic = new TopicModel();
        topic.setTypeId(7);
        topic.setLastContent("first");
        model.insertTopic(context, topic);
        waitFor(() -> read(() -> model.getTopicDao(context).getTopicsById(7)) != null);
        TopicModel again = new TopicModel();
        again.setTypeId(7);
        again.setLastContent("again");
        model.insertTopic(context, again);
        waitFor(() -> "again".equals(read(() -> model.getTopicDao(context).getTopicsById(7)).getLastContent()));
        assertEquals(1, read(() -> model.getTopicDao(context).allList()).size());
    }
}
