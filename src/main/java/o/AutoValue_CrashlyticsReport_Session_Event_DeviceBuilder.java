/*
 * Scroll listener that passes the stored setDiskUsed, the scrolled view and the new y value to
 * setDiskUsed.onScrollChanged; x, oldX and oldY are dropped.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder implements _appendSourceDesc.ScrollChangeListener {
    // Fields
    private setDiskUsed diskUsed;

    // Constructor

    public AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder(setDiskUsed diskUsed) {
        this.diskUsed = diskUsed;
    }


    @Override
    public final void onScrollChanged(_appendSourceDesc view, int x, int y, int oldX, int oldY) {
        setDiskUsed.onScrollChanged(this.diskUsed, view, y);
    }
}
