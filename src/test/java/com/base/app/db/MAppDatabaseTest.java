package com.base.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.base.app.db.dao.ChatMessageDao;
import com.base.app.db.dao.TopicDao;
import com.base.app.db.entity.ChatMessageModel;
import com.base.app.db.entity.TopicModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MAppDatabaseTest {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses the main thread; the app queries on Dispatchers.IO, the test on a worker. */
    private static <T> T io(Callable<T> call) throws Exception {
        return IO.submit(call).get();
    }

    /** Closes the shared database and forgets it, as a new app process would. */
    @After
    public void restart() throws Exception {
        Field field = MAppDatabase.class.getDeclaredField("mAppDatabase");
        field.setAccessible(true);
        MAppDatabase db = (MAppDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    @Test
    public void topicsAreStoredAndSplitOnChatTypeId() throws Exception {
        TopicDao dao = MAppDatabase.getInstance(context).topicDao();
        Date time = new Date(1_700_000_000_123L);
        TopicModel chat = new TopicModel(1, "Chat", null, null, time, "hi", "welcome");
        TopicModel cooking = new TopicModel(2, "Cooking", "img", "#fff", null, null, null);
        TopicModel travel = new TopicModel(3, "Travel", null, null, null, null, null);
        io(() -> {
            dao.insert(chat);
            dao.insertAll(Arrays.asList(cooking, travel));
            cooking.setLastTime(time);
            cooking.setLastContent("soup");
            dao.update(cooking);
            dao.delete(travel);
            return null;
        });
        assertEquals(cooking, io(() -> dao.getTopicsById(2)));
        assertNull(io(() -> dao.getTopicsById(3)));
        assertEquals(Collections.singletonList(chat), io(dao::allChatList));
        assertEquals(Collections.singletonList(cooking), io(dao::allNotChatList));
        assertEquals(2, io(dao::allList).size());
    }

    @Test
    public void chatMessagesPerTypeIdFoundUpdatedAndDeleted() throws Exception {
        ChatMessageDao dao = MAppDatabase.getInstance(context).chatMessageDao();
        ChatMessageModel later = new ChatMessageModel("a", "answer", new Date(2_000L), 1, "u", 1);
        ChatMessageModel earlier = new ChatMessageModel("q", "question", new Date(1_000L), 0, "u", 1);
        ChatMessageModel other = new ChatMessageModel("o", null, null, null, null, 5);
        io(() -> {
            dao.insert(later);
            dao.insert(earlier);
            dao.insert(other);
            return null;
        });
        assertEquals(Arrays.asList(earlier, later), io(() -> dao.allList(1)));
        assertEquals(Collections.singletonList(other), io(() -> dao.allList(5)));
        assertEquals(later, io(() -> dao.getMessageById("a")));
        assertNull(io(() -> dao.getMessageById("missing")));

        later.setMessage("answer, edited");
        io(() -> {
            dao.update(later);
            dao.delete(earlier);
            return null;
        });
        assertEquals(Collections.singletonList(later), io(() -> dao.allList(1)));
        assertEquals("answer, edited", io(() -> dao.getMessageById("a")).getMessage());
    }

    @Test
    public void rowsSurviveReopening() throws Exception {
        ChatMessageModel message = new ChatMessageModel("m", "kept", new Date(42L), 0, "u", 7);
        TopicModel topic = new TopicModel(7, "Kept", null, null, new Date(43L), "kept", null);
        MAppDatabase first = MAppDatabase.getInstance(context);
        io(() -> {
            first.chatMessageDao().insert(message);
            first.topicDao().insert(topic);
            return null;
        });
        restart();
        MAppDatabase second = MAppDatabase.getInstance(context);
        assertEquals(message, io(() -> second.chatMessageDao().getMessageById("m")));
        assertEquals(topic, io(() -> second.topicDao().getTopicsById(7)));
    }
}
