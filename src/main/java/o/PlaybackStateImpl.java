/*
 * Immutable holder of a playback state's transport name, optional state, property name, position,
 * duration and extras. Instances come only from the nested Builder, because the constructor is
 * private. Its setters reject null for the required reference properties, and build refuses to run
 * until every required property has been set. The getters hand back the fields exactly as stored,
 * including the same extras map reference the builder was given.
 */
package o;

import java.util.Map;

/**
 * The plain value class behind PlaybackStateBase, made by its Builder.
 */
final class PlaybackStateImpl extends PlaybackStateBase {
    private final String transportName;
    /**
     * The only optional property: build accepts it as null, so getState may return null.
     */
    private final Integer state;
    private final PropertyName propertyName;
    private final long position;
    private final long duration;
    private final Map<String, String> extras;

    private PlaybackStateImpl(String transportName, Integer state, PropertyName propertyName, long position,
                              long duration, Map<String, String> extras) {
        this.transportName = transportName;
        this.state = state;
        this.propertyName = propertyName;
        this.position = position;
        this.duration = duration;
        this.extras = extras;
    }

    @Override
    protected Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public PropertyName getPropertyName() {
        return propertyName;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public Integer getState() {
        return state;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    static final class Builder extends PlaybackStateBase.Builder {
        String transportName;
        private Integer state;
        private PropertyName propertyName;
        /**
         * Boxed Long so that an unset position can be told apart from 0. For example,
         * setPosition(0) passes the build check, while never calling it makes build throw.
         */
        private Long position;
        private Long duration;
        private Map<String, String> extras;

        @Override
        public PlaybackStateBase build() {
            // State is left out of this check on purpose. Any other property still unset makes
            // build fail with one message that does not say which property is missing.
            if (transportName == null || propertyName == null || position == null || duration == null
                    || extras == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // Unboxes position and duration into the primitive fields, which the null check above
            // keeps from throwing.
            return new PlaybackStateImpl(transportName, state, propertyName, position, duration, extras);
        }

        @Override
        protected Map<String, String> getExtras() {
            // Throws instead of returning null, so code that reads the extras before setExtras has
            // been called fails at once.
            if (extras == null) {
                throw new IllegalStateException("Property \"extras\" has not been set");
            }
            return extras;
        }

        @Override
        protected PlaybackStateBase.Builder setExtras(Map<String, String> map) {
            if (map == null) {
                throw new NullPointerException("Null extras");
            }
            this.extras = map;
            return this;
        }

        @Override
        public PlaybackStateBase.Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        public PlaybackStateBase.Builder setState(Integer state) {
            // Unlike the other reference setters, this one accepts null and simply clears the
            // state.
            this.state = state;
            return this;
        }

        @Override
        public PlaybackStateBase.Builder setPropertyName(PropertyName propertyName) {
            if (propertyName == null) {
                throw new NullPointerException("Null propertyName");
            }
            this.propertyName = propertyName;
            return this;
        }

        @Override
        public PlaybackStateBase.Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        @Override
        public PlaybackStateBase.Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }
    }
}
