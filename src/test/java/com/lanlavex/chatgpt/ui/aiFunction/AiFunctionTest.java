/*
 * Drives the AI tools tab, the tool screen and the translation settings screen under Robolectric,
 * with a LocalBackend serving logins, language lists and streamed replies. Tests that need a
 * signed-in user log in through ChatViewModel and cache the returned user; the others cache an
 * empty UserInfo so the screens can open. Asynchronous work is awaited with waitFor, which idles
 * the main looper and sleeps until a condition holds. Language sheets are found as fragments under
 * the tag "base_bottom_dialog" and driven by tapping their rows.
 */
package com.lanlavex.chatgpt.ui.aiFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.app.bean.BaseACacheUtil;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.activity.LanguageSettingsActivity;
import com.base.app.http.bean.UserInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.ui.aiFunction.activity.GptTranslationActivity;
import com.lanlavex.chatgpt.ui.aiFunction.activity.TranslationSettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.ad.AdManager;
import app.chat.language.OcrLanguageFragment;
import app.chat.language.TranslateLanguageFragment;
import app.util.DataCache;
import appcore.OcrDataInstaller;
import backend.LocalBackend;

/** The AI tools tab, the tool screen and the language screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AiFunctionTest {
    @ClassRule
    public static final LocalBackend backend = new LocalBackend();
    private final Context context = RuntimeEnvironment.getApplication();


    /** Runs the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of idle plus a 10 ms sleep, about ten seconds. The condition is
        // checked once more after the loop, so a timeout fails with "timed out".
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs a device in through the view model and caches the user, as the guide screen does. */
    private UserInfo login(FragmentActivity owner) throws InterruptedException {
        // The model is obtained with the given activity as its owner.
        ChatViewModel model = ChatViewModel.getModel(owner);
        model.userSilentLogin("device-tools");
        waitFor(() -> model.getUserInfo().getValue() != null);
        // The value is unwrapped twice: from the HttpLiveDataResult to its BaseResult, then to the
        // UserInfo.
        UserInfo user = model.getUserInfo().getValue().getData().getData();
        BaseACacheUtil.setUserInfo(context, user);
        return user;
    }

    /** Taps the list row showing the text in the open language sheet. */
    private static void tapRow(RecyclerView list, String text) {
        // Idling first lets the sheet's list lay out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        // indexOf matches the row by its item text. The row must exist and be laid out, because
        // findViewHolderForAdapterPosition has no holder otherwise.
        int row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(text);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GptTranslationActivity openTool(int type) {
        // "Extra_Type" selects which tool the screen opens as, and setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(GptTranslationActivity.class,
                new Intent(context, GptTranslationActivity.class).putExtra("Extra_Type", type)).setup().get();
    }

    @Test
    public void eachTileOpensTheToolWithItsTitleAndPrompt() {
        // An empty cached user is enough for the tab and the tool screens to open without a login.
        BaseACacheUtil.setUserInfo(context, new UserInfo());
        // MainActivity's first tab.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is the primary navigation fragment of the nav host inside the main activity.
        AiFunctionFragment tab = (AiFunctionFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager().getPrimaryNavigationFragment();
        // The tab hides the toolbar's back arrow.
        assertEquals(View.GONE, tab.binding.mToolbar.getLeftBackImageView().getVisibility());
        View[] tiles = {tab.binding.textToImage, tab.binding.writeAVideoScripts, tab.binding.marketingCopy,
                tab.binding.textTranslation, tab.binding.aiTarot};
        int[] titles = {R.string.text_to_image, R.string.write_a_video_scripts, R.string.marketing_copy,
                R.string.text_translation, R.string.ai_tarot};
        // 0 marks the tile with no opening prompt; the assert below maps 0 to "", so that tile's
        // reply area must be empty.
        int[] prompts = {0, R.string.hello_i_m_a_video_script_generator_what_kind_of_video_script_would_you_like_to_write_for_example_life_vlog_food_vlog_home_vlog_etc,
                R.string.hello_i_can_create_advertising_copy_for_you_can_you_tell_me_the_topic_you_want_to_write,
                R.string.hello_please_enter_the_language_you_need_to_translate,
                R.string.hello_i_am_a_soothsayer_do_you_have_anything_you_need_divination};
        // The prompt type set by each tile's tool screen, in tile order; the fifth tile, tarot,
        // uses 2.
        int[] promptTypes = {21, 22, 23, 24, 2};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Each click records a started Intent. That Intent is replayed into a real
            // GptTranslationActivity to check its title, prompt and type.
            Intent intent = shadowOf(host).getNextStartedActivity();
            GptTranslationActivity tool = Robolectric.buildActivity(GptTranslationActivity.class, intent).setup().get();
            assertEquals(host.getString(titles[i]), tool.mBinding.mToolbar.getTitleTextView().getText().toString());
            assertEquals(prompts[i] == 0 ? "" : host.getString(prompts[i]), tool.mBinding.receiveContent.getText().toString());
            assertEquals(promptTypes[i], tool.promptType);
        }
    }

    @Test
    public void runAfterTheAdShowsTheStreamedReply() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfo user = login(host);
        AdManager.init(context);
        // An ad is loaded before the tool opens so that one is ready to show.
        AdManager.loadAd(host, null);
        shadowOf(Looper.getMainLooper()).idle();
        GptTranslationActivity tool = openTool(4);
        // The ad shown on resume is closed and the next one loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getAdHelper().isAdLoaded());

        // Empty input only toasts.
        tool.mBinding.runBtn.performClick();
        assertEquals(tool.getString(R.string.pls_enter_content), ShadowToast.getTextOfLatestToast());
        // The empty-input click shows no ad, so the loaded ad is still there.
        assertTrue(AdManager.getAdHelper().isAdLoaded());

        // Clicks closer than a second apart (wall clock) are dropped.
        Thread.sleep(1100);
        tool.mBinding.sendContent.setText("hello tools");
        tool.mBinding.runBtn.performClick();
        // Nothing is sent while the ad is up.
        assertEquals("hello tools", tool.mBinding.sendContent.getText().toString());
        // The backend's reply names the tool, the language and the turn, then echoes the input
        // words in reverse. waitFor polls until the stream has written it in full.
        waitFor(() -> tool.mBinding.receiveContent.getText().toString().equals("[Translation, English, turn 1] tools hello"));
        assertEquals("", tool.mBinding.sendContent.getText().toString());
        assertEquals(View.GONE, tool.mBinding.loadingImage.getVisibility());
        assertEquals(View.VISIBLE, tool.mBinding.toTranslationCopy.getVisibility());
        // One run takes exactly one use from the logged-in user's limit, and the stream's message
        // id is kept on the screen.
        assertEquals(user.limit - 1, tool.restLimit);
        assertFalse(tool.messageId.isEmpty());
    }

    @Test
    public void copyOfALongReplyKeeps500Characters() {
        BaseACacheUtil.setUserInfo(context, new UserInfo());
        GptTranslationActivity tool = openTool(2);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 62 repeats of ten digits make 620 characters, 120 over the copy limit.
        String reply = "0123456789".repeat(62);
        tool.mBinding.receiveContent.setText(reply);
        tool.mBinding.toTranslationCopy.performClick();
        // Only the first 500 characters reach the clipboard, and a toast reports the cut.
        assertEquals(reply.substring(0, 500), clipboard.getText().toString());
        assertEquals(tool.getString(R.string.only_can_copy_500_char), ShadowToast.getTextOfLatestToast());

        tool.mBinding.receiveContent.setText("short reply");
        tool.mBinding.toTranslationCopy.performClick();
        // A reply of 500 characters or fewer is copied whole.
        assertEquals("short reply", clipboard.getText().toString());
    }

    @Test
    public void languagePickIsStoredAndSentWithTheNextRequest() throws Exception {
        TranslationSettingActivity activity = Robolectric.buildActivity(TranslationSettingActivity.class).setup().get();
        login(activity);
        // Before any pick, the screen shows English.
        assertEquals("English", activity.mBinding.language.getText().toString());
        // Without the showOcrLang extra, the OCR row stays hidden.
        assertEquals(View.GONE, activity.mBinding.ocrLanguageLayout.getVisibility());

        activity.mBinding.languageLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TranslateLanguageFragment sheet = (TranslateLanguageFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("base_bottom_dialog");
        // The list comes from the backend.
        waitFor(() -> sheet.adapter.getData().contains("Deutsch"));
        tapRow(sheet.mBinding.mRecyclerView, "Deutsch");
        // A tap stores the pick under "Key_language", shows it on the screen, toasts success and
        // dismisses the sheet.
        assertEquals("Deutsch", DataCache.getInstance(context).getAsString("Key_language"));
        assertEquals("Deutsch", activity.mBinding.language.getText().toString());
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());

        // The next request carries the pick; the stand-in names the wanted language in its reply.
        ChatViewModel model = ChatViewModel.getModel(activity);
        // 24 is the prompt type of the translation tile, as the tile test shows.
        model.getOpenAiStream(activity, "good morning", "", 24);
        // String.valueOf turns a still-null end result into "null", so the check just fails and
        // polling goes on instead of throwing.
        waitFor(() -> String.valueOf(model.getOpenAiStreamEndResult().getValue()).startsWith("[Translation, Deutsch,"));
    }

    @Test
    public void ocrPickStoresItsCodeAndInstallsItsDataOnce() throws Exception {
        Intent intent = new Intent(context, TranslationSettingActivity.class).putExtra("showOcrLang", true);
        TranslationSettingActivity activity = Robolectric.buildActivity(TranslationSettingActivity.class, intent).setup().get();
        // With showOcrLang the OCR row is shown, and before any pick it reads the
        // recognize-language prompt.
        assertEquals(View.VISIBLE, activity.mBinding.ocrLanguageLayout.getVisibility());
        assertEquals(activity.getString(R.string.recognize_language), activity.mBinding.ocrLanguage.getText().toString());
        AtomicInteger installs = new AtomicInteger();
        // The listener counts finished installs, so each pick can wait for its own install.
        OcrDataInstaller.listener = installs::incrementAndGet;
        File data = new File(context.getExternalFilesDir("/tessdata"), "jpn.traineddata");

        // Japanese is picked twice, to check that the second pick leaves the installed data file
        // as it is.
        for (int pick = 1; pick <= 2; pick++) {
            activity.mBinding.ocrLanguageLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            OcrLanguageFragment sheet = (OcrLanguageFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("base_bottom_dialog");
            // The OCR sheet lists 15 languages.
            assertEquals(15, sheet.adapter.getData().size());
            tapRow(sheet.mBinding.mRecyclerView, activity.getString(R.string.Japanese));
            assertEquals(activity.getString(R.string.Japanese), DataCache.getInstance(context).getAsString("CURRENT_OCR_LANGUAGE"));
            // A pick stores both the displayed name and its code, "jpn" for Japanese.
            assertEquals("jpn", DataCache.getInstance(context).getAsString("CURRENT_OCR_CODE"));
            assertEquals(activity.getString(R.string.Japanese), activity.mBinding.ocrLanguage.getText().toString());
            // A progress dialog is up while the data is installed.
            assertTrue(activity.languageDialog.getDialog().isShowing());
            // The lambda needs an effectively final copy of pick: the first round waits for one
            // install, the second for two.
            int done = pick;
            waitFor(() -> installs.get() == done);
            // The progress dialog closes three seconds later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(activity.languageDialog.isAdded());
            // The first pick copies the asset; the second keeps the file in place.
            if (pick == 1) {
                assertTrue(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).contains("jpn"));
                // Overwriting the file gives the final check a marker that a fresh copy would
                // replace.
                Files.write(data.toPath(), "in use".getBytes(StandardCharsets.UTF_8));
            }
        }
        // The marker is still there after the second install callback, so the existing file was
        // kept.
        assertEquals("in use", new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void languageSettingsScreenOpensWithItsLayout() {
        LanguageSettingsActivity activity = Robolectric.buildActivity(LanguageSettingsActivity.class).setup().get();
        // isShown is true only when the root is attached and it and every parent are visible.
        assertTrue(activity.mBinding.getRoot().isShown());
    }
}
