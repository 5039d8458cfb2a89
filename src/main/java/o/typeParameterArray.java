/*
 * End-icon mode that, when applied, sets the icon drawable from access001 and clears both its
 * click and long-click listeners, so the icon triggers no action.
 */
package o;

final class typeParameterArray extends _mapType {
    typeParameterArray(_findPrimitive _findprimitive, int i) {
        super(_findprimitive, i);
    }

    @Override // o._mapType
    final void MediaBrowserCompatCustomActionResultReceiver() {
        this.ParcelableVolumeInfo.setEndIconDrawable(this.access001);
        this.ParcelableVolumeInfo.setEndIconOnClickListener(null);
        this.ParcelableVolumeInfo.setEndIconOnLongClickListener(null);
    }
}
