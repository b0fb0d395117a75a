/*
 * Checks that LocaleUtils.localeHelper.applyFontScale returns resources carrying the requested
 * font scale while the Resources passed in keep their default scale of 1.0.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scalingLeavesTheGivenResourcesAsTheyWere() {
        Resources resources = context.getResources();
        // Runs twice, so a second scaling of the same Resources must also start from, and leave
        // behind, the unscaled configuration.
        for (int call = 1; call <= 2; call++) {
            assertEquals(1.5f, LocaleUtils.localeHelper.applyFontScale(context, resources, 1.5f).getConfiguration().fontScale, 0f);
            assertEquals(1.0f, resources.getConfiguration().fontScale, 0f);
        }
    }
}
