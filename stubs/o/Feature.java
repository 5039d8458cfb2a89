// Stand-in for a Google Play services measurement flag interface (carried under this name): whether one flag is on,
// and whether its answer is the default one.
package o;

public interface Feature {
    boolean isEnabled();

    boolean isDefault();
}
