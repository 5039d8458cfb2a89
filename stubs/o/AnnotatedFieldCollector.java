// Stand-in for a Firebase measurement flag set, under the name the app carried it as (see DefaultFieldCollector).
package o;

public interface AnnotatedFieldCollector {
    boolean firstFlag();

    boolean secondFlag();

    boolean thirdFlag();

    boolean initializeFlag();
}
