package o;

public final class ConfigHolder {
    public final Config config;

    static {
        Builder builder = new Builder();
        new ConfigHolder(builder.config);
    }

    public ConfigHolder(Config config) {
        this.config = config;
    }

    /**
     * Each call gives a fresh builder whose config starts null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until assigned, so a holder may carry null.
         */
        public Config config = null;

        Builder() {
        }
    }
}
