package internal;

/** Stand-in for a Play-services phenotype flag: its source, name and default, and how a stored text turns into its value. */
abstract class ConfigFlag {
    final FlagSource source;
    private final String name;
    final Object defaultValue;

    ConfigFlag(FlagSource source, String name, Object defaultValue, boolean preferred, Object unused) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    final String getName() {
        return name;
    }

    abstract Object write(Object value);
}
