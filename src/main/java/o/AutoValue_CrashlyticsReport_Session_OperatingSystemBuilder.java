/*
 * Scroll listener forwarding the stored setContent, the view and the new y value to
 * setContent.onScrollChanged; the x values and the old y are discarded.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_OperatingSystemBuilder implements _appendSourceDesc.ScrollChangeListener {
    // Field
    private setContent content;

    // Constructor

    public AutoValue_CrashlyticsReport_Session_OperatingSystemBuilder(setContent content) {
        this.content = content;
    }


    @Override
    public final void onScrollChanged(_appendSourceDesc view, int x, int y, int oldX, int oldY) {
        setContent.onScrollChanged(this.content, view, y);
    }
}
