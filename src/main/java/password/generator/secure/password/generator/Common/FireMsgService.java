/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that opens the
 * splash screen when tapped. onMessageReceived builds the tap intent, then fills a
 * NotificationCompat builder with the app icon, a fixed title and the message's notification body.
 * The body is null when the message has no notification part. On Android 8 and later it makes sure
 * the channel exists, then posts the notification under a fixed id.
 */
package password.generator.secure.password.generator.Common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import password.generator.secure.password.generator.R;

public class FireMsgService extends FirebaseMessagingService {
	/**
	 * Channel id shared by the builder and the channel created on Android 8+; both must match or
	 * the notification is not shown there.
	 */
	private static final String CHANNEL_ID = "fire_msg_channel";

	public FireMsgService() {
		super();
	}
	
	@Override
	public void onMessageReceived(RemoteMessage message) {
		super.onMessageReceived(message);
		Intent intent = new Intent(this, SplashActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// From API 31 the pending intent is built mutable; on older versions it is one-shot and
		// immutable. Both branches use request code 1010.
		PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?PendingIntent.getActivity(this, 1010, intent, PendingIntent.FLAG_MUTABLE):PendingIntent.getActivity(this, 1010, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID);
		notification.setSmallIcon(R.drawable.icon128);
		notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon128)).setContentTitle("Password Manager App").setContentText(message.getNotification() != null ? message.getNotification().getBody() : null).setAutoCancel(true).setContentIntent(contentIntent);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// This runs on every message; re-creating a channel with an id that already exists
			// does not add a second channel.
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Password Manager App", NotificationManager.IMPORTANCE_DEFAULT));
		}
		// The id is always 1010, so a newer message replaces the notification from the previous
		// one instead of stacking beside it.
		notificationManager.notify(1010, notification.build());
	}
}
