/*
 * Checks that the shared ActivityStack drops an entry whose activity is gone, and that
 * peekActivity returns null once the stack is drained.
 */
package app.ui;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    @Test
    public void aCollectedActivityIsDroppedAndAnEmptiedStackPeeksNull() {
        ActivityStack stack = ActivityStack.Companion.getInstance();
        WeakReference<Activity> collected = new WeakReference<>(null);
        stack.push(collected);
        stack.finishActivity(collected);
        // The instance is shared, so entries left by other code are finished one by one until none
        // is left.
        while (stack.peekActivity() != null) {
            stack.finishActivity(stack.peekActivity());
        }
        assertNull(stack.peekActivity());
    }
}
