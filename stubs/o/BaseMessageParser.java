// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, under the name the app carried it
// as (o.BaseMessageParser). No Firebase runs here: the service takes the two intents FCM would send it
// (com.google.firebase.MESSAGING_EVENT with the message's data as string extras, and
// com.google.firebase.messaging.NEW_TOKEN with the token in "token") and hands them to read/write.
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseMessageParser extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                if (token != null) {
                    write(token);
                }
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                read(MessageData.fromIntent(intent));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A data message arrived (FirebaseMessagingService.onMessageReceived). */
    public void read(MessageData data) {
    }

    /** FCM gave this installation a new registration token (FirebaseMessagingService.onNewToken). */
    public void write(String token) {
    }
}
