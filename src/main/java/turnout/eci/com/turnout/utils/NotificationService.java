package turnout.eci.com.turnout.utils;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.gov.dravevik.pollturnout.R;

/**
 * Posts every received push message as a local notification.
 */
public class NotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Notification pn = new NotificationCompat.Builder(this)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        // The fixed id 123 means each new message replaces the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(getApplicationContext()).notify(123, pn);

    }
}
