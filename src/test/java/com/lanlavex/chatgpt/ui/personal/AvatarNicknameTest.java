/*
 * Checks that the avatar and nickname screen saves only when a nickname is entered, and that a
 * saved choice shows up in chat and when the screen is reopened. The avatar pager has ten pages,
 * with indicator dots following the current page. The saved position is read back through
 * BaseACacheUtil, and the nickname through the chat title.
 */
package com.lanlavex.chatgpt.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.base.app.bean.BaseACacheUtil;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatActivity;
import com.lanlavex.chatgpt.ui.personal.activity.AvatarNicknameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.DataCache;

@RunWith(RobolectricTestRunner.class)
public class AvatarNicknameTest {

    @Test
    public void nicknameAndAvatarSavedOnlyWithANickname() {
        AvatarNicknameActivity screen = Robolectric.buildActivity(AvatarNicknameActivity.class).setup().get();
        assertEquals(10, screen.mBinding.viewPager.getAdapter().getCount());
        assertTrue(screen.mBinding.dot1.isSelected());

        screen.mBinding.viewPager.setCurrentItem(3);
        // Pages count from 0 and dots from 1, so page 3 selects dot4 and unselects dot1.
        assertTrue(screen.mBinding.dot4.isSelected());
        assertFalse(screen.mBinding.dot1.isSelected());
        screen.mBinding.nickNameInput.setText("");
        screen.mBinding.btnSave.performClick();
        assertEquals(screen.getString(R.string.pls_enter_a_nick_name), ShadowToast.getTextOfLatestToast());
        // An empty nickname toasts, stores no AVATAR_POS and leaves the screen open.
        assertNull(DataCache.getInstance(screen).getAsString("AVATAR_POS"));
        assertFalse(screen.isFinishing());

        screen.mBinding.nickNameInput.setText("Bo");
        screen.mBinding.btnSave.performClick();
        assertEquals(screen.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(screen, ChatActivity.class).putExtra(ChatActivity.Extra_typeID, 1)).setup().get();
        assertEquals("Bo", chat.mBinding.titleText.getText().toString());
        // The saved avatar position is the pager page chosen before saving, 3.
        assertEquals(3, BaseACacheUtil.getAvatarPosition(screen));

        AvatarNicknameActivity again = Robolectric.buildActivity(AvatarNicknameActivity.class).setup().get();
        // Reopening restores the nickname, the page and the matching dot.
        assertEquals("Bo", again.mBinding.nickNameInput.getText().toString());
        assertEquals(3, again.mBinding.viewPager.getCurrentItem());
        assertTrue(again.mBinding.dot4.isSelected());
    }
}
