/*
 * Posts the daily notification through NotificationHelper and reads the result back through the
 * shadow NotificationManager. It checks that the channel exists, that notification id 1 uses the
 * custom item_notification layout whose recommendation text is the daily_ai_recommend string, and
 * that tapping it targets MainActivity.
 */
package appcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void dailyNotificationShowsTheRecommendationAndOpensMain() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationHelper.showDailyNotification(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("channel_id"));
        // Looks the notification up by id 1, so a post under any other id makes this lookup come
        // back null.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(R.layout.item_notification, notification.contentView.getLayoutId());
        // Inflates the RemoteViews into a throwaway FrameLayout so the text it would display can
        // be read back.
        View shown = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals(context.getString(R.string.daily_ai_recommend),
                ((TextView) shown.findViewById(R.id.textview_recommend)).getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
