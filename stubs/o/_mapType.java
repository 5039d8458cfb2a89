// Stand-in for material's EndIconDelegate (package-private in the served material), under the name the
// app carried it as (o._mapType): the end icon behaviour of a text input layout (o._findPrimitive), with
// the custom end icon it was given (0: none) and the layout's end icon view; initialising it sets the
// layout's end icon up.
package o;

abstract class _mapType {
    final _findPrimitive ParcelableVolumeInfo;
    final int access001;
    /** The layout's end icon view. */
    final StdKeySerializer PlaybackStateCompat;

    _mapType(_findPrimitive layout, int customEndIcon) {
        this.ParcelableVolumeInfo = layout;
        this.access001 = customEndIcon;
        this.PlaybackStateCompat = layout.MediaSessionCompatQueueItem;
    }

    /** Sets the layout's end icon up for this behaviour. */
    abstract void MediaBrowserCompatCustomActionResultReceiver();
}
