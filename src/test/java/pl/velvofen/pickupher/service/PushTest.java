/*
 * Runs the messaging service under Robolectric and checks when it posts a notification. A
 * data-only message must post nothing. A message with the notification keys must post exactly one
 * notification on the app's channel, carrying the message's title and body, and a tap must fire a
 * view intent for a web page.
 */
package pl.velvofen.pickupher.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import pl.velvofen.pickupher.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aNotificationMessagePostsANotificationThatOpensTheNewsPage() {
        PickupFirebaseMessagingService service = Robolectric.setupService(PickupFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow records every notification the manager is asked to post, so its size counts
        // what the service posted.
        ShadowNotificationManager notifications = shadowOf(manager);

        Bundle data = new Bundle();
        data.putString("from", "news");
        data.putString("topic", "tips");
        service.onMessageReceived(new RemoteMessage(data));
        // The bundle has no gcm.n.* keys, so the message carries no notification payload and
        // nothing may be posted.
        assertEquals(0, notifications.size());

        Bundle push = new Bundle();
        push.putString("from", "news");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "New tips");
        push.putString("gcm.n.body", "Five openers for a rainy day");
        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(Constants.NotificationKeys.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        // The channel must also exist on the manager, because a channel id alone would not show
        // that the channel was created.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("New tips", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Five openers for a rainy day", notification.extras.getString(Notification.EXTRA_TEXT));
        // The shadow of the content PendingIntent returns the Intent it would fire on a tap.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://app-news.example/index.php/blog/", opens.getDataString());
    }
}
