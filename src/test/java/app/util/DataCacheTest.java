/*
 * Exercises DataCache on Robolectric's cache directory: plain, boolean and object values, expiry
 * by a time header, least-recently-used eviction by count and by size, and the running totals.
 * getInstance gives a cache shared across tests, so keys are reused. open gives a separate cache
 * in its own folder with its own limits. open scans its folder in the background, so those tests
 * sleep before the first write.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsStringsBooleansAndObjectsUntilTheyExpire() {
        DataCache cache = DataCache.getInstance(context);
        cache.putString("NICK_NAME", "Ann");
        cache.putBoolean("IS_REVIEW", true);
        cache.putBoolean("IS_SECOND_LAUNCHER", false);
        UserInfo user = new UserInfo();
        user.sign = "s1";
        user.count = 7;
        BaseACacheUtil.setUserInfo(context, user);

        assertEquals("Ann", cache.getAsString("NICK_NAME"));
        assertTrue(cache.getAsBoolean("IS_REVIEW"));
        assertFalse(cache.getAsBoolean("IS_SECOND_LAUNCHER"));
        assertFalse(cache.getAsBoolean("never_set"));
        UserInfo read = BaseACacheUtil.getUserInfo(context);
        assertEquals("s1", read.sign);
        assertEquals(7, read.count);
        assertTrue(cache.remove("NICK_NAME"));
        assertNull(cache.getAsString("NICK_NAME"));

        // A value with a time header lives for its lifetime (seconds) after its save time.
        cache.putString("fresh", System.currentTimeMillis() + "-60 still here");
        // Saved 1000 ms after the epoch with a lifetime of 60 s, it expired at 61000 ms, long
        // before now; the fresh value was saved now.
        cache.putString("stale", "0000000001000-60 gone");
        assertEquals("still here", cache.getAsString("fresh"));
        assertNull(cache.getAsString("stale"));
        // Reading the expired value also deletes its file, named by the key's hashCode in the
        // ACache folder.
        assertFalse(new File(new File(context.getCacheDir(), "ACache"), "" + "stale".hashCode()).exists());
    }

    @Test
    public void evictsTheLeastRecentlyUsedPastItsLimits() throws Exception {
        DataCache byCount = DataCache.open(new File(context.getCacheDir(), "count"), 1000, 2);
        DataCache bySize = DataCache.open(new File(context.getCacheDir(), "size"), 10, 100);
        Thread.sleep(100); // lets the start-up scan of the empty folders finish
        byCount.putString("a", "1");
        // The sleeps give each file a later time than the last, so the order of use is
        // unambiguous.
        Thread.sleep(5);
        byCount.putString("b", "2");
        Thread.sleep(5);
        byCount.getAsString("a"); // a read counts as use, so b is now the oldest
        Thread.sleep(5);
        byCount.putString("c", "3");
        assertEquals("1", byCount.getAsString("a"));
        // With a count limit of 2, adding c evicts b, the entry used least recently.
        assertNull(byCount.getAsString("b"));
        assertEquals("3", byCount.getAsString("c"));

        bySize.putString("a", "12345678");
        Thread.sleep(5);
        bySize.putString("b", "abcdef");
        // 8 and 6 characters together exceed the size limit of 10, so the older a is evicted.
        assertNull(bySize.getAsString("a"));
        assertEquals("abcdef", bySize.getAsString("b"));
    }

    @Test
    public void plainValuesComeBackAsStored() {
        DataCache cache = DataCache.getInstance(context);
        cache.putString("NICK_NAME", "Jean-Baptiste-Marie Dupont");
        cache.putString("OCR_CACHE_TEXT", "line one\nline two\n");
        assertEquals("Jean-Baptiste-Marie Dupont", cache.getAsString("NICK_NAME"));
        assertEquals("line one\nline two\n", cache.getAsString("OCR_CACHE_TEXT"));
    }

    @Test(timeout = 20000)
    public void totalsFollowOverwritesRemovalsAndMisses() throws Exception {
        DataCache cache = DataCache.open(new File(context.getCacheDir(), "totals"), 10, 100);
        Thread.sleep(100); // lets the start-up scan of the empty folder finish
        cache.putString("a", "12345678");
        // The test expects a to stay: the old 8 leaves the total before the new 8 is added,
        // instead of the total reaching 16, over the limit of 10.
        cache.putString("a", "abcdefgh"); // replaces a value in a nearly full cache
        assertEquals("abcdefgh", cache.getAsString("a"));
        assertNull(cache.getAsString("never_set"));
        assertTrue(cache.remove("a"));
        assertEquals(0, cache.diskCache.currentSize.get());
        assertEquals(0, cache.diskCache.currentCount.get());
        // Removing the only entry brings size, count and the time map back to empty.
        assertTrue(cache.diskCache.fileTimes.isEmpty());

        // A value larger than the whole cache is stored once nothing is left to evict.
        cache.putString("big", "12345678901");
        assertEquals("12345678901", cache.getAsString("big"));
    }
}
