/*
 * Builds and posts a notification whose content is a custom RemoteViews layout with a text, an
 * image and a close label, all opening MainActivity. showDailyNotification first stores the system
 * NotificationManager in a static field. createNotificationBuilder then uses that field to
 * register its channel on API 26 and up, so it must not run before the field is set. The last
 * built notification is also kept in a static field.
 */
package appcore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    public static NotificationManager notificationManager;
    public static Notification mNotification;

    public static void showDailyNotification(Context mContext) {

        // Must be set before createNotificationBuilder runs, because that method calls
        // createNotificationChannel on this field.
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = createNotificationBuilder(mContext);

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),
                R.layout.item_notification);

        remoteViews.setTextViewText(R.id.textview_recommend, mContext.getString(R.string.daily_ai_recommend));
        remoteViews.setImageViewResource(R.id.img, R.drawable.ic_ai_80);
        remoteViews.setTextViewText(R.id.close, mContext.getString(R.string.close));

        Intent intent = new Intent(mContext, MainActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT means that a later call with an equal intent
        // keeps the existing pending intent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The close label fires the same pending intent as the notification body, so it also opens
        // MainActivity.
        remoteViews.setOnClickPendingIntent(R.id.close, pendingIntent);

        mBuilder.setSmallIcon(R.drawable.ic_noti);

        mNotification = mBuilder.build();
        mNotification.contentIntent = pendingIntent;

        mNotification.contentView = remoteViews;

        mNotification.when = System.currentTimeMillis();

        // The id is fixed, so each new call replaces the previous notification instead of adding a
        // second one.
        int NOTIFY_ID = 1;
        notificationManager.notify(NOTIFY_ID , mNotification);
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        String channelId = "channel_id";
        String channelName = "channel_name";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Notification channels exist only from API 26; below that, NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getAudioAttributes();
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();

            notificationManager.createNotificationChannel(channel);
        }

        return new NotificationCompat.Builder(context, channelId);
    }

    /**
     * On API 26 and up, reports whether a channel with the id miscellaneous exists; on older
     * versions it returns true.
     */
    public static boolean hasNotificationChannel(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = mManager.getNotificationChannel("miscellaneous");

            return mChannel != null;
        }

        return true;
    }
}
