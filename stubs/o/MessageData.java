// Stand-in for Firebase Cloud Messaging's RemoteMessage, under the name the app carried it as
// (o.MessageData): the message's data payload, one string per key.
package o;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageData {
    private final Map<String, String> map;

    public MessageData(Map<String, String> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /** The data payload (RemoteMessage.getData()). */
    public Map<String, String> getMap() {
        return map;
    }

    /** The string extras of an FCM MESSAGING_EVENT intent; extras of other types are not data. */
    static MessageData fromIntent(Intent intent) {
        Map<String, String> data = new LinkedHashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
        return new MessageData(data);
    }
}
