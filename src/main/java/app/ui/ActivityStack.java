/*
 * Tracks activities as a stack of weak references held by one shared instance.
 * Companion.getInstance reaches that instance through SingletonHolder, whose class initialization
 * builds it on first use. Callers push references, peek at the most recent one, or pass one to
 * finishActivity, which drops it and finishes the activity unless it is already finishing. Weak
 * references let activities be collected while they are still listed.
 */
package app.ui;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Stack;

public final class ActivityStack {
    /**
     * Set by the first constructor call; while it stays true, any later construction throws
     * instead of making a second stack.
     */
    public static boolean created = false;
    public static final Companion Companion = new Companion();

    public ActivityStack() {
        if (created) {
            throw sneakyThrow(new Throwable("SingleTon is being attacked."));
        }
        created = true;
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Built when SingletonHolder is first initialized, right after INSTANCE, so the
         * constructor runs on first use rather than at startup.
         */
        public static final ActivityStack stack = new ActivityStack();

        public final ActivityStack getStack() {
            return stack;
        }
    }

    /**
     * Stays null until the first push, so every reader checks for null first.
     */
    public Stack<WeakReference<Activity>> activities;

    public void push(@NonNull WeakReference<Activity> activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    public void finishActivity(@Nullable WeakReference<Activity> activity) {
        if (this.activities == null) {
            return;
        }
        if (activity != null) {
            // WeakReference does not override equals, so this removes only the exact reference
            // object that was pushed; a new WeakReference to the same activity removes nothing.
            this.activities.remove(activity);
            // finish() is skipped when the activity is already finishing or has been collected.
            Activity target = activity.get();
            if (target != null && !target.isFinishing()) {
                target.finish();
            }
        }
    }


    public WeakReference<Activity> peekActivity() {
        // Returns null while nothing is on the stack.
        return activities == null || activities.isEmpty() ? null : activities.lastElement();
    }

    // Throws the given Throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Each call returns the same stack held in SingletonHolder.
         */
        public final ActivityStack getInstance() {
            return SingletonHolder.INSTANCE.getStack();
        }
    }

}
