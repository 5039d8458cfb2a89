// Stand-in for a Firebase measurement flag set, under the name the app carried it as (see DefaultMethodMixIns).
package o;

public interface MethodMixIns {
    boolean isEnabled();
}
