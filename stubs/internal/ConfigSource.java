package internal;

/** Stand-in for the Play-services phenotype configuration source: the stored value of a flag by its name. */
public interface ConfigSource {
    Object getValue(String key);
}
