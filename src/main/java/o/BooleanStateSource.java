/*
 * A state source whose listeners are told of boolean state changes.
 */
package o;

public interface BooleanStateSource extends StateSource {

    public interface Listener {
        void onStateChanged(boolean z);
    }
}
