/*
 * Groups map items into grid-cell clusters and keeps one map marker per cluster in step with them.
 * addItems rebuilds a whole-globe point quad tree in the background and then calls cluster(),
 * which also runs on every camera idle. cluster() reads the visible bounds and zoom and starts a
 * ClusterTask. That task searches the tree cell by cell in the background, then on the main thread
 * diffs the result against state.markers. Removed markers animate toward a surviving cluster, and
 * new markers grow out of a removed one. Both task types share one serial executor, so a tree
 * rebuild and a clustering pass never run their background work at the same time.
 */
package o

import android.animation.ObjectAnimator
import android.content.Context
import android.os.AsyncTask
import app.CameraState
import core.MapLatLng
import net.cytenix.googlemapsclustering.maps.model.Marker
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.pow

class ClusterManager<T : ClusterItem>(context: Context, private val mapAdapter: MapAdapter) : OnCameraIdleListener {

    /**
     * Holds the renderer, filter, current cluster list and cluster-to-marker map that
     * updateClusterFor and ClusterTask read and change.
     */
    protected val state = ClusterState<T>(context, mapAdapter)
    /**
     * Its root is replaced wholesale by ItemsTask and searched by createClusters, both on the
     * executor thread.
     */
    protected val quadTree = QuadTreeIndex<T>()

    /**
     * The minimum size of a cluster to show instead of a single marker.
     * For example, the default is 1, which means every cluster is shown on the map.
     * If minClusterSize is 3, only clusters with at least 3 items are shown on the map.
     * All other items are shown as simple marker.
     */
    var minClusterSize = 1

    /**
     * A single thread runs tasks one after another, so createClusters never searches a root that
     * ItemsTask is still filling.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * These are cancelled before a replacement starts. AsyncTask skips onPostExecute for a
     * cancelled task, so a stale result is never applied, though its background work may still run
     * to the end.
     */
    protected var clusterTask: AsyncTask<*, *, *>? = null
    protected var itemsTask: AsyncTask<*, *, *>? = null

    /**
     * Sets a new renderer.
     */
    fun setRenderer(renderer: ClusterRenderer<T>) {
        state.renderer = renderer
    }

    /**
     * Sets a filter to filter clusters or items.
     */
    fun setFilter(filter: ClusterFilter<T>?) {
        state.filter = filter
    }

    /**
     * Refreshes the icon, title, snippet and position of the first cluster whose items contain
     * item. It expects that cluster to have an entry in state.markers; otherwise the !! throws.
     */
    fun updateClusterFor(item: T) {
        for (cluster in state.clusters) {
            if (cluster.items.contains(item)) {
                val icon = state.iconFor(cluster)
                val title = ClusterState.clusterTitle(cluster)
                val snippet = ClusterState.clusterSnippet(cluster)

                val marker = state.markers[cluster]!!
                val nextCluster = ClusterState.findCluster(state.clusters, cluster.latitude, cluster.longitude)

                marker.setIcon(icon)

                marker.setTitle(title)
                marker.setSnippet(snippet)

                // The position comes from the cluster findCluster returns for this cluster's
                // centre, or from the cluster's own centre if it returns none.
                if (nextCluster != null) {
                    marker.position = MapLatLng(nextCluster.latitude, nextCluster.longitude)
                } else {
                    marker.position = MapLatLng(cluster.latitude, cluster.longitude)
                }
                break
            }
        }
    }

    override fun onCameraIdle() {
        cluster()
    }

    protected fun cluster() {
        // The camera and the visible region are read here, on the calling thread; only
        // createClusters runs on the executor.
        clusterTask?.cancel(true)

        val region = mapAdapter.map.visibleRegion()
        val bounds = VisibleRegionHelper(region).visibleRegion.bounds
        val cameraPosition = mapAdapter.map.cameraPosition()
        val zoom = CameraState(cameraPosition).zoom

        clusterTask = ClusterTask(bounds, zoom).executeOnExecutor(executor)
    }

    protected fun createClusters(bounds: ClusterBounds, zoom: Float): MutableList<Cluster<T>> {
        val clusters = mutableListOf<Cluster<T>>()

        // The grid has 2^zoom × 2 cells per side. For example, zoom 3 gives 16 rows and 16
        // columns, so each cell is 11.25° of latitude by 22.5° of longitude. A fractional zoom of
        // 3.5 gives about 22.6, which truncates to 22.
        val tiles = 2.0.pow(zoom.toDouble()) * 2
        val rows = tiles.toLong()
        val cols = tiles.toLong()

        val northLat = bounds.northWest.latitude
        val southLat = bounds.southEast.latitude
        val eastLng = bounds.southEast.longitude
        val westLng = bounds.northWest.longitude

        val latStep = 180.0 / rows
        val lngStep = 360.0 / cols

        // the visible region crosses the antimeridian
        if (westLng > eastLng) {
            // For example, west 170 and east -170 are split into strips from 170 to 180 and from
            // -180 to -170.
            addClusters(clusters, northLat, southLat, westLng, 180.0, latStep, lngStep)
            addClusters(clusters, northLat, southLat, -180.0, eastLng, latStep, lngStep)
        } else {
            addClusters(clusters, northLat, southLat, westLng, eastLng, latStep, lngStep)
        }

        return clusters
    }

    @Suppress("LongParameterList") // internal method
    private fun addClusters(
        clusters: MutableList<Cluster<T>>,
        northLat: Double,
        southLat: Double,
        westLng: Double,
        eastLng: Double,
        latStep: Double,
        lngStep: Double
    ) {
        // calculate row and cols
        val firstCol = ((westLng + 180.0) / lngStep).toLong()
        // Cell indexes are counted from -180 longitude and from 90 latitude. With a step of 22.5,
        // westLng 10 gives 190 / 22.5 = 8.44, so column 8. The last column and row are padded by
        // one extra cell.
        val lastCol = ((eastLng + 180.0) / lngStep).toLong() + 1
        val firstRow = ((90.0 - northLat) / latStep).toLong()
        val lastRow = ((90.0 - southLat) / latStep).toLong() + 1

        for (col in firstCol..lastCol) {
            for (row in firstRow..lastRow) {
                // derive current cluster
                val north = 90.0 - row * latStep
                val west = col * lngStep - 180.0
                val south = north - latStep
                val east = west + lngStep

                val itemsInCluster = quadTree.search(north, west, south, east)

                if (itemsInCluster.isEmpty()) {
                    continue
                }

                // A cell with at least minClusterSize items becomes one cluster at the plain
                // arithmetic mean of the item positions. Otherwise each item becomes its own
                // one-item cluster that keeps the cell bounds. For example, with minClusterSize 3,
                // two items give two clusters. With the default of 1, every non-empty cell gives
                // exactly one cluster.
                if (itemsInCluster.size >= minClusterSize) {
                    var lat = 0.0
                    var lng = 0.0
                    for (item in itemsInCluster) {
                        lat += item.latitude
                        lng += item.longitude
                    }

                    lat /= itemsInCluster.size.toDouble()
                    lng /= itemsInCluster.size.toDouble()
                    val cluster = Cluster(lat, lng, itemsInCluster, north, west, south, east)

                    clusters.add(cluster)
                } else {
                    for (item in itemsInCluster) {
                        val cluster = Cluster(
                            item.latitude,
                            item.longitude,
                            listOf(item),
                            north,
                            west,
                            south,
                            east
                        )

                        clusters.add(cluster)
                    }
                }
            }
        }
    }

    /**
     * The list replaces the tree contents; it is not appended, because ItemsTask starts from a new
     * root. A pending rebuild is cancelled first.
     */
    fun addItems(otherItems: List<T>) {
        itemsTask?.cancel(true)
        itemsTask = ItemsTask(otherItems).executeOnExecutor(executor)
    }

    /**
     * Background task to construct the quad-tree.
     */
    protected inner class ItemsTask(private val items: List<T>) : AsyncTask<Void, Void, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // The new root spans latitude 90 to -90 and longitude -180 to 180, using the index's
            // capacity.
            quadTree.root = PointQuadTree(
                90.0,
                -180.0,
                -90.0,
                180.0,
                quadTree.capacity
            )

            for (item in items) {
                quadTree.root.insert(item)
            }

            return null
        }

        override fun onPostExecute(v: Void?) {
            // Runs on the main thread and re-clusters the current view against the new tree.
            cluster()

            itemsTask = null
        }
    }

    /**
     * Background task to construct clusters of items.
     */
    protected inner class ClusterTask(
        private val bounds: ClusterBounds,
        private val zoom: Float
    ) : AsyncTask<Void, Void, MutableList<Cluster<T>>>() {

        override fun doInBackground(vararg params: Void?): MutableList<Cluster<T>> {
            return createClusters(bounds, zoom)
        }

        override fun onPostExecute(next: MutableList<Cluster<T>>) {

            // calculate added and removed clusters
            val added = mutableListOf<Cluster<T>>()
            val removed = mutableListOf<Cluster<T>>()

            // Added clusters have no marker yet, and removed clusters have a marker but are absent
            // from next. Both tests rely on Cluster equality.
            for (pending in next) {
                if (!state.markers.containsKey(pending)) {
                    added.add(pending)
                }
            }

            for (old in state.markers.keys) {
                if (!next.contains(old)) {
                    removed.add(old)
                }
            }

            // The list is updated before the loop below, so findCluster for a removed marker
            // searches the new set of clusters.
            state.clusters.addAll(added)
            state.clusters.removeAll(removed)

            for (cluster in removed) {
                val marker = state.markers[cluster]!!
                marker.setZIndex(0.0f)

                val nextCluster = ClusterState.findCluster(state.clusters, cluster.latitude, cluster.longitude)
                if (nextCluster != null) {
                    // A removed marker moves toward the cluster findCluster returns in the new
                    // set. With none, it disappears at once; its map entry is dropped in either
                    // case.
                    state.animateMarker(marker, MapLatLng(nextCluster.latitude, nextCluster.longitude), true)
                } else {
                    marker.remove()
                }

                state.markers.remove(cluster)
            }

            for (pending in added) {
                val icon = state.iconFor(pending)
                val title = ClusterState.clusterTitle(pending)
                val snippet = ClusterState.clusterSnippet(pending)

                val marker: Marker
                // A new cluster that findCluster matches to a removed cluster starts at that
                // removed cluster's position and animates to its own centre. Otherwise it appears
                // directly at its centre.
                val oldCluster = ClusterState.findCluster(removed, pending.latitude, pending.longitude)
                if (oldCluster != null) {
                    val options = MarkerBuilder()

                    options.options.position(MapLatLng(oldCluster.latitude, oldCluster.longitude).latLng)
                    options.options.icon(icon.bitmapDescriptor)
                    options.options.title(title)
                    options.options.snippet(snippet)
                    options.options.alpha(1.0f)

                    marker = state.map.addMarker(options)
                    state.animateMarker(marker, MapLatLng(pending.latitude, pending.longitude), false)
                } else {
                    val options = MarkerBuilder()

                    options.options.position(MapLatLng(pending.latitude, pending.longitude).latLng)
                    options.options.icon(icon.bitmapDescriptor)
                    options.options.title(title)
                    options.options.snippet(snippet)
                    options.options.zIndex(0.0f)
                    options.options.alpha(1.0f)

                    marker = state.map.addMarker(options)
                    val animator = ObjectAnimator.ofFloat(marker, "alpha", 1.0f)
                    animator.start()
                }

                // The tag lets a marker be mapped back to its cluster, and the map entry is what
                // the next diff compares against.
                marker.setTag(pending)
                state.markers[pending] = marker
            }

            clusterTask = null
        }
    }

    interface ClusterFilter<T : ClusterItem> {
        fun filterItem(clusterItem: T): Boolean
        fun filterCluster(cluster: Cluster<T>): Boolean
    }
}
