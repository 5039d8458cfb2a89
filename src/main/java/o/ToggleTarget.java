package o;

/** Told when a compound button it watches changes its checked state (CheckedChangeListener). */
public interface ToggleTarget {
    void onCheckedChange();

    static void handleCheckedChange(ToggleTarget target) {
        target.onCheckedChange();
    }
}
