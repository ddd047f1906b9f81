/*
 * Turns incoming push messages into system notifications. onMessageReceived first makes sure the
 * notification channel exists on Android O and later. It then prepares a builder whose tap opens a
 * fixed web page in the browser and logs the sender and payloads. A notification is posted only
 * when the message carries a notification payload, using that payload's title and body; a
 * data-only message is logged and shows nothing.
 */
package pl.velvofen.pickupher.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.utils.Constants;

public class PickupFirebaseMessagingService extends FirebaseMessagingService {

    private static String TAG = PickupFirebaseMessagingService.class.getSimpleName();

    /**
     * Registers the channel under the shared NOTIFICATION_CHANNEL_ID, the same id the builder in
     * onMessageReceived uses; if the two differed, notifications on O and later would have no
     * channel to post to. Registering an id that already exists does not add a second channel, so
     * calling this on every message only refreshes its name and description.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        CharSequence name = "Default notifications";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(Constants.NotificationKeys.NOTIFICATION_CHANNEL_ID, name, importance);
        channel.setDescription(getResources().getString(R.string.default_channel_description));
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-news.example/index.php/blog/"));
        browserIntent.putExtra(Constants.NotificationKeys.NOTIFICATION_INTENT_KEY, "From notification");
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent whose extras are refreshed; FLAG_IMMUTABLE is required for PendingIntents
        // on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, browserIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, Constants.NotificationKeys.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Title: " + remoteMessage.getNotification().getTitle());
            mBuilder.setContentTitle(remoteMessage.getNotification().getTitle()).setContentText(remoteMessage.getNotification().getBody());
                    // A random id keeps each message as its own notification instead of replacing
                    // the previous one.
                    notificationManager.notify(new Random().nextInt(), mBuilder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

}
