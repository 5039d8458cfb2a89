// Stand-in for Firebase Cloud Messaging's topic subscriptions (not served): the push levels the app
// subscribes to are kept in its preferences as topic names ("level_N"); nothing is sent.
package app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class PushTopics {
    private static final String KEY_TOPICS = "push_topics";
    private final SharedPreferences preferences;

    private PushTopics(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PushTopics from(Context context) {
        return new PushTopics(context.getApplicationContext().getSharedPreferences("push_topics", Context.MODE_PRIVATE));
    }

    public void subscribe(int level) {
        Set<String> topics = new HashSet<>(preferences.getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.add("level_" + level);
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
    }

    public void unsubscribeAll() {
        preferences.edit().remove(KEY_TOPICS).apply();
    }
}
