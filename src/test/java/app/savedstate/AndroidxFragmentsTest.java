/*
 * Covers two small androidx helpers under Robolectric. A minimal Owner, backed by a
 * LifecycleRegistry and a SavedStateRegistryController, is set on a view tree and must be found
 * from a child through the androidx lookup. DefaultTaskExecutor, built on a pool of four threads,
 * must still run 50 background tasks in the order they were submitted. Its main-thread executor
 * must post work to the main looper instead of running it.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import taskexec.DefaultTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class AndroidxFragmentsTest {
    private static final class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateRegistryController controller = SavedStateRegistryController.create(this);

        @NonNull @Override public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @NonNull @Override public SavedStateRegistry getSavedStateRegistry() {
            return controller.getSavedStateRegistry();
        }
    }

    @Test
    public void savedStateOwnerSetOnATreeIsFoundFromItsChildren() {
        FrameLayout root = new FrameLayout(ApplicationProvider.getApplicationContext());
        View child = new View(root.getContext());
        root.addView(child);
        Owner owner = new Owner();
        ViewTreeSavedStateOwnerKt.set(root, owner);
        // The lookup walks up the parent chain, so the child finds the owner set on its root.
        assertSame(owner, ViewTreeSavedStateRegistryOwner.get(child));
    }

    @Test
    public void executorRunsBackgroundTasksInOrderAndMainTasksOnTheLooper() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(pool);
        // A plain list shared with pool threads; it only ends up as 0 to 49 if the executor runs
        // the tasks one at a time in order.
        List<Integer> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(50);
        for (int i = 0; i < 50; i++) {
            int n = i;
            executor.executeOnBackground(() -> {
                order.add(n);
                done.countDown();
            });
        }
        // Waiting on the latch also makes the tasks' writes to the list visible to this thread.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 50; i++) {
            assertEquals(i, (int) order.get(i));
        }
        pool.shutdown();

        List<String> main = new ArrayList<>();
        executor.getMainThreadExecutor().execute(() -> main.add("main"));
        // Posted, never run inline, even from the main thread.
        assertTrue(main.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), main);
    }
}
