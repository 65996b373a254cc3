package turnout.eci.com.turnout.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.gov.dravevik.pollturnout.R;

/**
 * Posts every received push message that carries a notification part as a local notification.
 */
public class NotificationService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "turnout";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A data-only message has nothing to show.
        if (remoteMessage.getNotification() == null)
            return;
        // From Android 8.0 a notification shows only on a channel; creating it again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));

        Notification pn = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        // The fixed id 123 means each new message replaces the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(getApplicationContext()).notify(123, pn);

    }
}
