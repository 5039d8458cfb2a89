// Stand-in for material's EndIconDelegate (package-private in the served material), under the name the
// app carried it as (o._mapType): the end icon behaviour of a text input layout (o._findPrimitive), with
// the custom end icon it was given (0: none); initialising it sets the layout's end icon up.
package o;

abstract class _mapType {
    final _findPrimitive ParcelableVolumeInfo;
    final int access001;

    _mapType(_findPrimitive layout, int customEndIcon) {
        this.ParcelableVolumeInfo = layout;
        this.access001 = customEndIcon;
    }

    /** Sets the layout's end icon up for this behaviour. */
    abstract void MediaBrowserCompatCustomActionResultReceiver();
}
