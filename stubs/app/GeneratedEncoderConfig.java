package app;

/**
 * Stand-in for Firebase's generated encoder configuration (AutoValue encoders); Jackson reads the records' properties
 * itself, so there is no encoder to register.
 */
public final class GeneratedEncoderConfig {
    public static final GeneratedEncoderConfig INSTANCE = new GeneratedEncoderConfig();

    private GeneratedEncoderConfig() {
    }

    public void configure(ObjectEncoder.Builder builder) {
    }
}
