/*
 * Runs the AI chat flows under Robolectric against the local backend: the notice dialog on the
 * chat tab, the two topic lists and their empty states, the topic picker, sending and storing
 * messages with a streamed reply, copy, delete, multi-delete and retry, the question sheet and
 * XingZuoChatActivity. Database work goes through a single-thread executor, while the UI moves
 * forward by idling the main looper, often inside waitFor loops. Chat screens are opened only
 * after a device login through ChatViewModel, and each test ends by dropping the shared database
 * instance.
 */
package com.lanlavex.chatgpt.ui.aiChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.db.MAppDatabase;
import com.base.app.db.MAppDatabaseTest;
import com.base.app.db.entity.ChatMessageModel;
import com.base.app.db.entity.TopicModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.activity.TopicActivity;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatActivity;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.ui.aiChat.chat.XingZuoChatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.ad.AdManager;
import app.chat.ui.ChatTopicsFragment;
import app.chat.ui.UnstartedTopicsFragment;
import app.dialog.MessageDialog;
import app.notice.NoticeDialog;
import app.ui.Ids;
import app.ui.binding.ItemChatSenderBinding;
import app.util.DataCache;
import backend.LocalBackend;
import dialog.ChatQuestionListSheetFragment;

/** The AI chat tab, the topic picker, the chat screen and the horoscope chat, on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    /**
     * One worker handles all database calls, so the test's reads and writes run off the main
     * thread in the order they were submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    @Rule
    public final LocalBackend backend = new LocalBackend();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume MainActivity, or read its started intents, after openTab
     * returns.
     */
    private ActivityController<MainActivity> main;
    /**
     * Held so a test can recreate the chat screen through its controller.
     */
    private ActivityController<ChatActivity> chatScreen;

    /** Closes the shared database and forgets it, as a new app process would. */
    @After
    public void restart() throws Exception {
        // Runs after each test so the next test opens a new database instance instead of the one
        // cached in the static field.
        new MAppDatabaseTest().restart();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Allows at most 1000 rounds of idle plus a 10ms sleep, so roughly ten seconds of wall
        // time pass before the final assert fails with "timed out".
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Room refuses the main thread; the app queries on Dispatchers.IO, the test on a worker. */
    private static <T> T io(Callable<T> call) {
        try {
            // get blocks until the worker finishes, so callers read results synchronously, and any
            // failure is rethrown unchecked inside a RuntimeException.
            return IO.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private MAppDatabase db() {
        return MAppDatabase.getInstance(context);
    }

    private List<String> storedMessages(int typeId) {
        List<String> texts = new ArrayList<>();
        // allList runs on the worker, and the texts keep the DAO's order, which the assertions
        // compare as whole lists.
        for (ChatMessageModel message : io(() -> db().chatMessageDao().allList(typeId))) {
            texts.add(message.getMessage());
        }
        return texts;
    }

    private static List<String> shownMessages(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows scrolled off screen are counted
        // too.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            texts.add(((ChatMessageModel) item).getMessage());
        }
        return texts;
    }

    private void saveTopic(int typeId, String name) {
        // The last-content and welcome texts are built from the name, for example "last of
        // Education" and "welcome Education", which the tab test later asserts.
        TopicModel topic = new TopicModel(typeId, name, "", "#ff0000", new Date(), "last of " + name, "welcome " + name);
        io(() -> {
            db().topicDao().insert(topic);
            return null;
        });
    }

    /** Logs a device in through the view model and caches the user, as the guide screen does. */
    private void login() throws InterruptedException {
        // A throwaway FragmentActivity owns the view model, separate from any screen under test.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatViewModel model = ChatViewModel.getModel(owner);
        model.userSilentLogin("device-chat");
        // The login answers asynchronously, so the looper is idled until the LiveData holds a
        // response.
        waitFor(() -> model.getUserInfo().getValue() != null);
        // Caches the inner data of the response, which later screens read back through
        // BaseACacheUtil.
        BaseACacheUtil.setUserInfo(context, model.getUserInfo().getValue().getData().getData());
    }

    private ChatActivity openChat(int typeId, boolean question) throws InterruptedException {
        login();
        // The ad manager is set up before the chat screen is built because the wait below needs
        // that screen's interstitial to load.
        AdManager.init(context);
        Intent intent = new Intent(context, ChatActivity.class).putExtra(ChatActivity.Extra_typeID, typeId)
                .putExtra(ChatActivity.Extra_Welcome, "welcome").putExtra(ChatActivity.Extra_Question, question);
        chatScreen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = chatScreen.get();
        // The screen counts as ready once its interstitial has loaded and its list has content,
        // such as the welcome message from the extra.
        waitFor(() -> chat.interstitialAd.isAdLoaded()
                && !((BaseQuickAdapter<?, ?>) chat.mBinding.recyclerView.getAdapter()).getData().isEmpty());
        return chat;
    }

    private static ItemChatSenderBinding row(RecyclerView list, int position) {
        // Idling before and after the scroll lets the RecyclerView lay out the row, so
        // findViewHolderForAdapterPosition finds a holder.
        idle();
        list.scrollToPosition(position);
        idle();
        return ((BinderVBHolder<ItemChatSenderBinding>) list.findViewHolderForAdapterPosition(position)).getViewBinding();
    }

    /** Long-presses a message and returns the popup's view with the given id. */
    private static View popupButton(View bubble, int id) {
        bubble.performLongClick();
        // The long press shows a PopupWindow, and Robolectric records the most recent one on the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Returns the first fragment of the given class, or null when the manager holds none.
     */
    private static <T extends Fragment> T child(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Starts MainActivity and opens the AI chat tab from its bottom navigation. */
    private AiChatFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Selecting the item on the navigation view switches tabs without a click, and the idle
        // lets that navigation run.
        main.get().mBinding.navView.setSelectedItemId(R.id.navigation_ai_chat);
        idle();
        return (AiChatFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void noticeAgreeOpensTheTopicPickerAndIsNotShownAgain() {
        // A newly opened tab shows the notice as a bottom dialog tagged base_bottom_dialog.
        NoticeDialog notice = (NoticeDialog) openTab().getChildFragmentManager().findFragmentByTag("base_bottom_dialog");
        // Closing dismisses without agreeing: the flag stays false and nothing starts, so the next
        // opening shows the notice again.
        notice.mBinding.close.performClick();
        idle();
        assertFalse(notice.isAdded());
        assertFalse(BaseACacheUtil.getShowNotice(context));
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        notice = (NoticeDialog) openTab().getChildFragmentManager().findFragmentByTag("base_bottom_dialog");
        notice.mBinding.agree.performClick();
        idle();
        assertFalse(notice.isAdded());
        assertTrue(BaseACacheUtil.getShowNotice(context));
        assertEquals(TopicActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(openTab().getChildFragmentManager().findFragmentByTag("base_bottom_dialog"));
    }

    @Test
    public void tabsListTopicsFromTheDatabaseAndTheirEmptyStatesAct() throws Exception {
        // Setting the flag first keeps the notice out of the way so the tab's lists can be
        // reached.
        BaseACacheUtil.setShowNotice(context, true);
        AiChatFragment tab = openTab();
        assertEquals("Free chat", tab.binding.tabs.getTabAt(0).getText().toString());
        ChatTopicsFragment free = child(tab.getChildFragmentManager(), ChatTopicsFragment.class);
        UnstartedTopicsFragment topics = child(tab.getChildFragmentManager(), UnstartedTopicsFragment.class);
        // With an empty database both the free chat list and rtvChat end up hidden, and waitFor
        // covers the asynchronous load.
        waitFor(() -> free.binding.mRecyclerView.getVisibility() == View.GONE && tab.binding.rtvChat.getVisibility() == View.GONE);
        assertTrue(free.binding.emptyState.getRoot().isShown());
        assertEquals(View.GONE, topics.binding.mRecyclerView.getVisibility());

        // The free chat's empty state creates the free chat topic and opens its chat.
        free.binding.emptyState.container.performClick();
        Intent chat = shadowOf(main.get()).getNextStartedActivity();
        // The empty state opens the chat for type id 1, the free chat topic it creates.
        assertEquals(1, chat.getIntExtra(ChatActivity.Extra_typeID, 0));
        // The topic row is written asynchronously, so the test waits until the worker can read it
        // back.
        waitFor(() -> io(() -> db().topicDao().getTopicsById(1)) != null);
        assertEquals(context.getString(R.string.title_ai_chat), io(() -> db().topicDao().getTopicsById(1)).getName());

        // The topic tab's empty state asks for the notice every time, then opens the picker.
        topics.binding.include.container.performClick();
        idle();
        ((NoticeDialog) topics.getChildFragmentManager().findFragmentByTag("base_bottom_dialog")).mBinding.agree.performClick();
        assertEquals(TopicActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // Back on the tab, each list shows its topics and a row opens its chat.
        saveTopic(5, "Education");
        // Pausing and resuming makes both lists load again from the database and pick up the saved
        // Education topic.
        main.pause().resume();
        waitFor(() -> free.adapter.getData().size() == 1 && topics.adapter.getData().size() == 1);
        assertEquals(View.VISIBLE, tab.binding.rtvChat.getVisibility());
        assertEquals(View.GONE, topics.binding.include.getRoot().getVisibility());
        idle();
        // Row 0 is the saved topic, and its name and last-content fields come straight from
        // saveTopic.
        View row = topics.binding.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Education", ((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("last of Education", ((android.widget.TextView) row.findViewById(R.id.content)).getText().toString());
        row.performClick();
        chat = shadowOf(main.get()).getNextStartedActivity();
        // Tapping a row puts its type id and welcome text into the chat intent.
        assertEquals(5, chat.getIntExtra(ChatActivity.Extra_typeID, 0));
        assertEquals("welcome Education", chat.getStringExtra(ChatActivity.Extra_Welcome));
    }

    @Test
    public void pickerListsTheBackendsTypesDisablesSavedOnesAndSavesThePick() throws Exception {
        // Saving type 4 first means the picker has to show it disabled, at position 1.
        saveTopic(4, "Cooking");
        TopicActivity picker = Robolectric.buildActivity(TopicActivity.class).setup().get();
        // The ten types come from the backend, and the saved one is then marked unclickable, so
        // waiting on both avoids checking before that merge.
        waitFor(() -> picker.topics.size() == 10 && !picker.topics.get(1).isEnableClick());
        idle();
        RecyclerView grid = picker.mBinding.mRecyclerView;
        assertEquals("Amusement", picker.topics.get(0).getName());
        View cooking = grid.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(cooking.isEnabled());
        cooking.performClick();
        assertFalse(picker.topics.get(1).isSelect());

        // Selection is single: picking index 2 after index 0 clears index 0.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(picker.topics.get(0).isSelect());
        assertTrue(picker.topics.get(2).isSelect());
        // Confirming starts the chat for type 5 with the question flag, finishes the picker and
        // saves the topic with the welcome text from the backend.
        picker.mBinding.btnLogin.performClick();
        Intent chat = shadowOf(picker).getNextStartedActivity();
        assertEquals(5, chat.getIntExtra(ChatActivity.Extra_typeID, 0));
        assertTrue(chat.getBooleanExtra(ChatActivity.Extra_Question, false));
        assertTrue(picker.isFinishing());
        waitFor(() -> io(() -> db().topicDao().getTopicsById(5)) != null);
        assertEquals("What would you like to learn?", io(() -> db().topicDao().getTopicsById(5)).getWelcomeMessage());
    }

    @Test
    public void messageSentAfterTheAdStreamsAStoredReply() throws Exception {
        saveTopic(3, "Amusement");
        ChatActivity chat = openChat(3, false);
        RecyclerView list = chat.mBinding.recyclerView;
        assertEquals(List.of("welcome"), shownMessages(list));

        // Sending with an empty input only shows a toast.
        chat.mBinding.sendLayout.performClick();
        assertEquals(chat.getString(R.string.pls_enter_content), ShadowToast.getTextOfLatestToast());

        // Clicks closer than a second apart (wall clock) are dropped.
        Thread.sleep(1100);
        chat.mBinding.messageInput.setText("hello there");
        chat.mBinding.sendLayout.performClick();
        // A real send uses up the loaded interstitial, so isAdLoaded turns false straight away.
        assertFalse(chat.interstitialAd.isAdLoaded());
        // The reply has the topic name, language and turn in brackets, followed by the message's
        // words reversed, so "hello there" gives "there hello".
        String reply = "[Amusement, English, turn 1] there hello";
        waitFor(() -> shownMessages(list).equals(List.of("welcome", "hello there", reply)));
        // The input is empty once the message has been sent.
        assertEquals("", chat.mBinding.messageInput.getText().toString());
        // Both the user's message and the reply are stored but the welcome is not, and the topic's
        // last content becomes the reply.
        waitFor(() -> storedMessages(3).equals(List.of("hello there", reply))
                && reply.equals(io(() -> db().topicDao().getTopicsById(3)).getLastContent()));
        // Row 1 is the sent message, and its loading view is hidden once the reply has arrived.
        assertEquals(View.GONE, row(list, 1).loadingView.getVisibility());
        // The conversation id is cached per type under "messageId" plus the type id, which gives
        // messageId3 here.
        String conversation = DataCache.getInstance(context).getAsString("messageId3");
        assertFalse(conversation.isEmpty());

        // A second message while the reply is loading is refused.
        chat.sendMessage("one more");
        // sendMessage is called directly, which skips the one-second click guard, so only the
        // loading check stops this second message.
        chat.sendMessage("and another");
        assertEquals(chat.getString(R.string.please_wait_a_moment), ShadowToast.getTextOfLatestToast());
        // The turn counter moves to 2, and the reply reverses "one more".
        waitFor(() -> shownMessages(list).get(shownMessages(list).size() - 1).equals("[Amusement, English, turn 2] more one"));
        // The second turn reuses the same cached conversation id.
        assertEquals(conversation, DataCache.getInstance(context).getAsString("messageId3"));

        // A recreated screen gets the last streamed text again before its list is loaded.
        RecyclerView recreated = chatScreen.recreate().get().mBinding.recyclerView;
        waitFor(() -> shownMessages(recreated).contains("[Amusement, English, turn 2] more one"));
    }

    @Test
    public void copyDeleteMultiDeleteAndRetryActOnTheListAndTheDatabase() throws Exception {
        // Dates one millisecond apart give the four messages a fixed order.
        long now = System.currentTimeMillis();
        String[] texts = {"a", "b", "c", "d"};
        for (int i = 0; i < texts.length; i++) {
            // i % 2 alternates the fourth argument between 0 and 1, so "a" and "c" use the sender
            // layout and "b" and "d" the receiver layout, matching the row lookups below.
            ChatMessageModel message = new ChatMessageModel("m" + i, texts[i], new Date(now + i), i % 2, null, 6);
            io(() -> {
                db().chatMessageDao().insert(message);
                return null;
            });
        }
        ChatActivity chat = openChat(6, false);
        RecyclerView list = chat.mBinding.recyclerView;
        assertEquals(List.of("a", "b", "c", "d"), shownMessages(list));

        // Copy puts the message text on the system clipboard.
        popupButton(row(list, 0).senderLayout, Ids.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a", clipboard.getText().toString());

        popupButton(row(list, 1).receiverLayout, Ids.btn_delete).performClick();
        idle();
        MessageDialog confirm = (MessageDialog) chat.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        // Here the negative button confirms the deletion; the row leaves the list at once and
        // leaves the database shortly after.
        confirm.mBinding.negativeButton.performClick();
        assertEquals(List.of("a", "c", "d"), shownMessages(list));
        waitFor(() -> storedMessages(6).equals(List.of("a", "c", "d")));

        // Multi-select: one checked message is deleted, then select-all deletes the rest.
        popupButton(row(list, 1).senderLayout, Ids.btn_mult_delete).performClick();
        assertEquals(View.VISIBLE, chat.mBinding.checkboxLayout.getVisibility());
        // Checking one row reveals the delete button, and deleting also leaves multi-select mode.
        row(list, 1).checkBox.performClick();
        assertEquals(View.VISIBLE, chat.mBinding.btnAllDelete.getVisibility());
        chat.mBinding.btnAllDelete.performClick();
        assertEquals(List.of("a", "d"), shownMessages(list));
        assertEquals(View.GONE, chat.mBinding.checkboxLayout.getVisibility());
        popupButton(row(list, 0).senderLayout, Ids.btn_mult_delete).performClick();
        // checkboxAll selects every remaining row, so the next delete empties the list.
        chat.mBinding.checkboxAll.performClick();
        chat.mBinding.btnAllDelete.performClick();
        assertTrue(shownMessages(list).isEmpty());
        waitFor(() -> storedMessages(6).isEmpty());

        // A message that failed to send is sent again from its retry icon.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        try {
            chat.sendMessage("try again");
            waitFor(() -> row(list, 0).retryButton.getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("api.baseUrl", backend.url());
        }
        // The retry resends the same text to the restored backend, and type 6 replies as Finance.
        row(list, 0).retryButton.performClick();
        waitFor(() -> shownMessages(list).equals(List.of("try again", "[Finance, English, turn 1] again try")));
        // The stored messages end up matching the shown list exactly, so the failed attempt leaves
        // no extra row.
        waitFor(() -> storedMessages(6).equals(shownMessages(list)));
    }

    @Test
    public void questionSheetSendsThePickedQuestion() throws Exception {
        // The question flag makes the chat screen open the question sheet as a bottom dialog.
        ChatActivity chat = openChat(4, true);
        ChatQuestionListSheetFragment sheet = (ChatQuestionListSheetFragment) chat.getSupportFragmentManager()
                .findFragmentByTag("base_bottom_dialog");
        // The sheet's questions come from the backend for type 4.
        waitFor(() -> sheet.adapter.getData().equals(List.of("A quick dinner with eggs", "How do I bake bread?")));
        idle();
        // Picking the second question closes the sheet and sends that question as a normal
        // message.
        sheet.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertFalse(sheet.isAdded());
        waitFor(() -> shownMessages(chat.mBinding.recyclerView)
                .equals(List.of("welcome", "How do I bake bread?", "[Cooking, English, turn 1] bread? bake I do How")));
    }

    @Test
    public void horoscopeChatShowsTheReplyToAPromptAndToTypedText() throws Exception {
        login();
        XingZuoChatActivity chat = Robolectric.buildActivity(XingZuoChatActivity.class).setup().get();
        RecyclerView list = chat.mBinding.recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's header holds prompt views, and receive_layout2 sends the "Love tarot"
        // prompt.
        adapter.getHeaderLayout().findViewById(Ids.receive_layout2).performClick();
        waitFor(() -> shownMessages(list).equals(List.of("Love tarot", "[Fortune telling, English, turn 1] tarot Love")));

        chat.mBinding.messageInput.setText("my week");
        chat.mBinding.sendLayout.performClick();
        // Typed text adds two more rows, the message and then the reply at index 3, as turn 2 of
        // the same conversation.
        waitFor(() -> shownMessages(list).size() == 4);
        assertEquals("[Fortune telling, English, turn 2] week my", shownMessages(list).get(3));
    }
}
