package core;

/** Stand-in for the Play-services flag supplier that ProviderHolder reads through: hands out one value. */
public interface ValueSupplier {
    Object get();
}
