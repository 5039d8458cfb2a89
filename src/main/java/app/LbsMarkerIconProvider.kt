/*
 * Builds map marker icons for location items and clusters and keeps them in an LRU cache of up to
 * 1024 entries keyed by name. An item icon comes from a drawable whose name is assembled from the
 * item kind and its selection state. A cluster icon is drawn by inflating a text view that shows a
 * bucketed count, measuring it and rendering it to a bitmap. Both kinds go through
 * MarkerIconFactory.current() and are stored under their key, so later calls with the same key
 * reuse the cached icon.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class LbsMarkerIconProvider(var context: Context) : MarkerIconProvider {
    private val cache = LruCache<String, MarkerIcon>(1024)

    override fun itemIcon(dpi: MapItem): MarkerIcon {
        // Kind 1 adds _atm, kind 2 adds _branch and other kinds add nothing; for example, a
        // selected kind 2 item gives ic_lbs_marker_branch_selected.
        val slot = when ((dpi as LbsItem).kind) {
            1 -> "_atm"
            2 -> "_branch"
            else -> ""
        }
        val selected = if (dpi.isSelected) "_selected" else ""
        val asset = String.format("ic_lbs_marker%s%s", slot, selected)

        return (cache[asset] ?: context.loadBitmap(
            context.resources?.getIdentifier(asset, "drawable", context.packageName)
        ).let {
            MarkerIconFactory.current()
                .fromBitmap(it)
        }.also {
            cache.put(asset, it)
        })!!

    }

    override fun clusterIcon(cluster: MarkerCluster): MarkerIcon {
        val cacheKey =
            "cluster_{${cluster.items.size.nearestValue(clusterSizes)}}"
        return (cache[cacheKey] ?: kotlin.run {
            LayoutInflater.from(context).inflate(2131558643, null)
                .apply {
                    val text = cluster.items.size.nearestValue(
                        clusterSizes
                    )

                    this as TextView
                    this.text = when {
                        // Counts at or above the smallest bucket, 10, get a plus sign: 57 shows as
                        // 50+, while 7 shows as 7.
                        text >= clusterSizes[0] -> "$text+"
                        else -> "$text"
                    }
                    // The inflated view has no parent, so it is measured and laid out by hand to
                    // get a size before it is drawn into an ARGB_8888 bitmap of that size.
                    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    layout(0, 0, measuredWidth, measuredHeight)
                }.let {
                    Bitmap.createBitmap(
                        it.measuredWidth,
                        it.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    ).also { bitmap -> it.draw(Canvas(bitmap)) }
                }
                .let {
                    MarkerIconFactory.current()
                        .fromBitmap(it)
                }.also {
                    cache.put(cacheKey, it)
                }
        })!!

    }

    // Rounds a count above the smallest bucket down to its bucket; counts at or below it stay as they are
    private fun Int.nearestValue(values: IntArray): Int {
        if (this <= values[0]) {
            return this
        }
        // For 57, the tests 57 < 20 and 57 < 50 fail and 57 < 100 holds, giving 50; counts of 999
        // or more fall through and return 999.
        for (i in 0 until values.size - 1) {
            if (this < values[i + 1]) {
                return values[i]
            }
        }
        return values[values.size - 1]
    }


    companion object {
        private val clusterSizes = intArrayOf(10, 20, 50, 100, 200, 500, 999)
    }
}
