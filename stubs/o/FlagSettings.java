// Stand-in for a Firebase measurement flag set, under the name the app carried it as (see DefaultFlagSettings).
package o;

public interface FlagSettings {
    boolean isEnabled();

    boolean load();

    boolean isActive();
}
