/*
 * tracks cluster buckets and their markers, sends marker clicks to an optional listener, asks the
 * renderer for marker specs and animates markers to a new position. The init block registers a
 * ClusterMapEvents listener with the map and creates a DefaultClusterRenderer. A bucket with more
 * than one item is handled as a cluster, and any other bucket as its first item
 */
package app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.os.RemoteException
import net.cytenix.googlemapsclustering.maps.model.Marker
import o.POJOPropertyBuilder7
import o.withoutIgnored

class ClusterManager<T : ClusterItem> internal constructor(
  context: Context,
  internal val map: GoogleMapWrapper
) :
    MarkerClickListener {

  internal val markers: MutableMap<ClusterBucket<T>, Marker> = HashMap()
  internal val clusters: MutableList<ClusterBucket<T>> = ArrayList()
  internal val renderer: ClusterRenderer<T>
  /**
   * null until a caller sets it; while it is null, onMarkerClick reports every click as unhandled
   */
  internal var clickListener: ClusterClickListener<T>?

  init {
    clickListener = null
    val googleMap = map.googleMap
    // registers this instance for marker clicks on the map
    val listener = ClusterMapEvents(this)
    try {
      googleMap.IconCompatParcelizer.write(withoutIgnored(googleMap, listener))
    } catch (e: RemoteException) {
      // a RemoteException from registering the listener is rethrown wrapped in
      // POJOPropertyBuilder7
      throw POJOPropertyBuilder7(e)
    }
    renderer = DefaultClusterRenderer(context)
  }

  override fun onMarkerClick(marker: Marker): Boolean {
    val tag = marker.tag
    // markers whose tag is not a ClusterBucket are left unhandled and return false
    if (tag !is ClusterBucket<*>) return false
    val cluster = tag as ClusterBucket<T>
    val items = cluster.items
    return if (clickListener != null) {
      // items[0] needs a non-empty bucket; an empty bucket throws here
      if (items.size > 1)
        clickListener!!.onClusterClick(cluster)
      else
        clickListener!!.onClusterItemClick(items[0])
    } else false
  }

  internal fun markerSpec(cluster: ClusterBucket<T>): ClusterMarkerSpec {
    val items = cluster.items
    return if (items.size > 1)
      renderer.getClusterMarker(cluster)
    else
      renderer.getItemMarker(items[0])
  }

  internal fun animateMarker(marker: Marker, target: Point2D, remove: Boolean) {
    // ObjectAnimator finds the "position" property on the marker by name and steps it with
    // PointEvaluator
    val animator = ObjectAnimator.ofObject(
          marker, "position",
          PointEvaluator(), target)
    animator.interpolator = EaseInterpolator()
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // with remove set, the marker is deleted only after the move finishes
        if (remove) marker.remove()
      }
    })
    animator.start()
  }

  protected class PointEvaluator : TypeEvaluator<Point2D> {
    override fun evaluate(fraction: Float, startValue: Point2D, endValue: Point2D): Point2D {
      // linear interpolation, e.g. start (0,0), end (10,20) and fraction 0.5 give (5,10)
      return Point2D(startValue.x + (endValue.x - startValue.x) * fraction, startValue.y + (endValue.y - startValue.y) * fraction)
    }
  }

  companion object {

    /**
     * returns null for multi-item buckets, so only single items get a title
     */
    fun <T : ClusterItem> titleOf(cluster: ClusterBucket<T>): String? {
      val items = cluster.items
      return if (items.size > 1) null else items[0].title()
    }

    fun <T : ClusterItem> snippetOf(cluster: ClusterBucket<T>): String? {
      val items = cluster.items
      return if (items.size > 1) null else items[0].snippet()
    }

    fun <T : ClusterItem> findCluster(
      list: List<ClusterBucket<T>>,
      x: Double,
      y: Double
    ): ClusterBucket<T>? {
      for (c in list)
        // bounds are inclusive on all four sides, so x equal to maxX still matches; the first
        // matching bucket in list order wins
        if (y >= c.minY && y <= c.maxY && x <= c.maxX && x >= c.minX)
          return c
      return null
    }
  }
}
