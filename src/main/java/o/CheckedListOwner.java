package o;

/** Owner of a list of checkable rows: PositionCheckedListener tells it the new checked state of a row's position. */
public interface CheckedListOwner {
    void onItemChecked(int position, boolean isChecked);

    static void onItemChecked(CheckedListOwner owner, int position, boolean isChecked) {
        owner.onItemChecked(position, isChecked);
    }
}
