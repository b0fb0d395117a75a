/*
 * Checks that App stores a language code under Constant.local_language in DataCache: "en" at
 * start, then after each qualifier change, the code that updateLocalLanguage maps the system
 * locale to.
 */
package com.lanlavex.chatgpt;

import static org.junit.Assert.assertEquals;

import com.lanlavex.chatgpt.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DataCache;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startStoresTheCodeOfTheSystemLanguage() {
        App app = (App) RuntimeEnvironment.getApplication();
        DataCache cache = DataCache.getInstance(app);
        assertEquals("en", cache.getAsString(Constant.local_language));
        // Each pair holds a qualifier and the code expected for it: the Chinese region codes are
        // kept, "ja" becomes "ja-rJP", and "sv" falls back to "en".
        String[][] cases = {{"zh-rTW", "zh-rTW"}, {"zh-rCN", "zh-rCN"}, {"ja", "ja-rJP"}, {"sv", "en"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            app.updateLocalLanguage();
            assertEquals(c[0], c[1], cache.getAsString(Constant.local_language));
        }
    }
}
