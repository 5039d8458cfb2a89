package app;

/** Stand-in for Firebase's encoder defaults. */
public final class Encoders {
    private Encoders() {
    }

    /** What a value without a registered encoder gets: it cannot be encoded. */
    public static final class Fallback {
        private Fallback() {
        }

        public static void handleValue(Object value) {
            throw new IllegalStateException("Couldn't find encoder for type " + (value == null ? "null" : value.getClass().getCanonicalName()));
        }
    }
}
