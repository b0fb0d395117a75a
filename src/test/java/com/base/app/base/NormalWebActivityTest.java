/*
 * Drives NormalWebActivity.start from a plain host activity and checks both outcomes. A
 * well-formed URL starts the web screen, which loads the URL in a JavaScript-enabled WebView held
 * inside the binding's container, keeps link navigation in that view and finishes on its back
 * button. A malformed address starts nothing and only shows the invalid-address toast.
 */
package com.base.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.Strings;

@RunWith(RobolectricTestRunner.class)
public class NormalWebActivityTest {
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void validAddressOpensTheWebPage() {
        String url = "https://example.com/privacy.html";
        NormalWebActivity.start(host, url);
        // start only queues an intent on the host, so the web activity is then built by hand from
        // that same intent to receive whatever start put into it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());

        NormalWebActivity web = Robolectric.buildActivity(NormalWebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals(web.mBinding.webContainer, web.webView.getParent());
        // A tapped link or a redirect loads in the web view itself.
        assertFalse(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://example.com/terms.html"));
        web.mBinding.backButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void invalidAddressOnlyToasts() {
        NormalWebActivity.start(host, "not a web address");
        // A null next intent means no activity was started at all, so the address is rejected
        // before any intent is sent.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(Strings.the_web_address_is_invalid), ShadowToast.getTextOfLatestToast());
    }
}
