/*
 * Describes a playback state whose fields come from abstract getters and whose extras are a string
 * map. That map is read back as strings, ints or longs with defaults for missing keys. build()
 * copies every field and a new HashMap of the extras into a PlaybackStateImpl.Builder. The
 * Builder's put methods store numbers as decimal strings, so getInt and getLong can parse them
 * back.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PlaybackStateBase {
    protected abstract Map<String, String> getExtras();

    public abstract long getDuration();

    public abstract PropertyName getPropertyName();

    public abstract long getPosition();

    public abstract Integer getState();

    public abstract String getTransportName();

    public final Builder build() {
        PlaybackStateImpl.Builder builder = new PlaybackStateImpl.Builder();
        String transportName = getTransportName();
        // Only transportName is checked for null here; the other values are passed to the builder
        // as they are.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        // The HashMap copy means later puts on the returned builder do not change this object's
        // extras.
        Builder extras = builder.setState(getState()).setPropertyName(getPropertyName()).setPosition(getPosition()).setDuration(getDuration()).setExtras(new HashMap(getExtras()));
        return extras;
    }

    public final Map<String, String> getAll() {
        // The view cannot be modified, but it reflects the underlying map rather than a snapshot
        // of it.
        return Collections.unmodifiableMap(getExtras());
    }

    public final String getString(String key) {
        String value = getExtras().get(key);
        if (value == null) {
            // A missing key reads as the empty string; getInt and getLong likewise return 0.
            return "";
        }
        return value;
    }

    public final int getInt(String key) {
        String value = getExtras().get(key);
        if (value == null) {
            return 0;
        }
        // A stored value that is not a whole number, such as "12a", makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(value).intValue();
    }

    public final long getLong(String key) {
        String value = getExtras().get(key);
        if (value == null) {
            return 0L;
        }
        return Long.valueOf(value).longValue();
    }

    public static abstract class Builder {
        public abstract PlaybackStateBase build();

        protected abstract Map<String, String> getExtras();

        protected abstract Builder setExtras(Map<String, String> map);

        public abstract Builder setTransportName(String transportName);

        public abstract Builder setState(Integer state);

        public abstract Builder setPropertyName(PropertyName propertyName);

        public abstract Builder setPosition(long position);

        public abstract Builder setDuration(long duration);

        public final Builder putString(String key, String value) {
            getExtras().put(key, value);
            return this;
        }

        public final Builder putInt(String key, int value) {
            // The int is stored as text, for example 42 becomes "42", which getInt parses back to
            // 42.
            getExtras().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putLong(String key, long value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }
    }
}
