// Stand-in for a library's state settings and state reader types, under the name the app carried them
// as (o.DeserializationState holds one of each). No member of them is called.
package o;

public final class StateConfig {
    private StateConfig() {
    }

    /** Settings of a state; a new one holds the defaults. */
    public static final class Settings {
    }

    /** Reader of a state. */
    public interface Reader {
    }
}
