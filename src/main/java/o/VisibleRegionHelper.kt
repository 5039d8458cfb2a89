package o

/**
 * The part of the map on screen, as the clustering reads it.
 */
class VisibleRegionHelper(val visibleRegion: VisibleArea) {

    /**
     * The visible area's bounds.
     */
    class VisibleArea(val bounds: ClusterBounds)
}
