package flags;

/** Stand-in for the Play-services flag supplier: hands out one value. */
public interface FlagSupplier {
    Object get();
}
