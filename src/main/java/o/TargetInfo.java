package o;

/**
 * Configuration options for the name and class type of the configuration target.
 *
 * @param <T> the type of the configuration target.
 */
public interface TargetInfo<T> extends ConfigSource {
    /** Option: Name of the target being configured. */
    CameraOptions.Key<String> TARGET_NAME = new OptionKey<>("camerax.core.target.name", String.class,
            null);

    /** Option: Class type of the target being configured. */
    CameraOptions.Key<Class<?>> TARGET_CLASS =
            new OptionKey<>("camerax.core.target.class", Class.class, null);

    /**
     * Returns the name of the configuration target.
     *
     * @see #getTargetName(String)
     */
    String getTargetName();

    /**
     * Returns the name of the configuration target.
     *
     * @see #getTargetName()
     */
    String getTargetName(String valueIfMissing);
}
