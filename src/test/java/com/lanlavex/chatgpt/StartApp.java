package com.lanlavex.chatgpt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.LocalBackend;

/**
 * Starts the app as its host does: the stand-in backend, then the manifest's launcher activity and
 * each activity it starts in turn, idling the main looper, until MainActivity shows, printing the
 * text on each screen. Where a screen waits for the user (the first-run guide) it taps the shown
 * button.
 * Run: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.lanlavex.chatgpt.StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Rule
    public final LocalBackend backend = new LocalBackend();

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        runUntil(launch(launch), MainActivity.class, true);
    }

    /** Launches every activity started after current, in turn, until one of cls shows. */
    public static <T extends Activity> T runUntil(Activity current, Class<T> cls, boolean tapButtons) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!cls.isInstance(current)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(cls.getSimpleName() + " never showed; last " + current);
            }
            runFor(current, Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                current = launch(next);
            } else if (tapButtons) {
                Button button = shownButton(current.getWindow().getDecorView());
                if (button != null) {
                    System.out.println("  tap [" + button.getText() + "]");
                    button.performClick();
                    runFor(current, Duration.ofSeconds(1));
                    print(current);
                }
            }
        }
        return cls.cast(current);
    }

    /** Creates, starts and resumes the activity the intent names, as the host would. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        print(activity);
        return activity;
    }

    /**
     * Runs the main looper's due work and draws the activity's frames (which moves scrolling
     * views on), with real time passing for the app's timers and network.
     */
    public static void runFor(Activity activity, Duration duration) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        for (long ms = 0; ms < duration.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(canvas);
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static Button shownButton(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = shownButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
