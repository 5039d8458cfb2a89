package o;

/**
 * Holds a shared default configuration, built once from {@link ConfigurationDefaults}.
 */
public abstract class MapperDefaults
{
    /**
     * Default configuration, built when this class is loaded.
     */
    public final static ImmutableConfig DEFAULT_CONFIG;
    static {
        ImmutableConfig.Builder b = new ImmutableConfig.Builder();
        // Defaults go into the builder before build(); this runs once per class load.
        ConfigurationDefaults.INSTANCE.configure(b);

        DEFAULT_CONFIG = b.build();
    }

    public abstract DateFormatConfig getDateFormat();

    private MapperDefaults() { }
  }
