// Stand-in for protobuf-lite's CodedInputStream, under the name the app carried it as (o.Hasher): a
// reader over bytes with a nesting limit (SEED, the default recursion limit) and pushed length limits.
package o;

public abstract class Hasher {
    public static final int SEED = 100;

    /** Pushes a limit of byteLimit bytes from the current position; answers the limit before. */
    public abstract int update(int byteLimit);
}
