// Stand-in for the embedded HTTP client's HTTP/2 settings (OkHttp's Settings): up to ten values by
// index, each set value marking its bit in flags.
package app;

public final class Settings {
    public int flags;
    public final int[] values = new int[10];

    public Settings() {
    }

    public Settings set(int id, int value) {
        if (id < 0 || id >= values.length) {
            return this;
        }
        flags |= 1 << id;
        values[id] = value;
        return this;
    }

    public boolean isSet(int id) {
        return (flags & (1 << id)) != 0;
    }

    /** Takes every value that the other settings have set, keeping this one's others. */
    public void merge(Settings other) {
        for (int i = 0; i < values.length; i++) {
            if (other.isSet(i)) {
                set(i, other.values[i]);
            }
        }
    }
}
