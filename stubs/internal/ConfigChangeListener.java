package internal;

/** Stand-in for the Play-services phenotype listener told when a configuration source reloads. */
public interface ConfigChangeListener {
    void read();
}
