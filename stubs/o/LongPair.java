// Stand-in for a value of the Android transport runtime, under the name the app carried it as
// (o.LongPair): two longs, built through its Builder (o.LongPairMapper makes one from a cursor row).
package o;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Builder {
        public long first;
        public long second;
    }
}
