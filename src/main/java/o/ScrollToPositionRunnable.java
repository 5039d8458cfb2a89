/*
 * Scrolls a PickerListView once run, calling setSelectionFromTop with the stored position and
 * offset and then requestLayout.
 */
package o;

public final class ScrollToPositionRunnable implements Runnable {
    private PickerListView listView;
    private int offset;
    private int position;

    @Override
    public final void run() {
        this.listView.setSelectionFromTop(this.position, this.offset);
        this.listView.requestLayout();
    }

    public ScrollToPositionRunnable(PickerListView pickerListView, int i, int i2) {
        this.listView = pickerListView;
        this.position = i;
        this.offset = i2;
    }
}
