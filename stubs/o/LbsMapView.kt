// Stand-in for the Google map of the branches and ATMs screen (no Play services run here): the
// clustering adds its markers to it, and it draws each one as a dot where it stands around its
// center at its zoom (tiles of 256 dp), a lone POI with its name and a cluster with its count.
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import net.cytenix.googlemapsclustering.maps.model.Marker
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

class LbsMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), MapAdapter, ClusterMap {
    var center = LatLng(app.DefaultCoordinates.latitude(), app.DefaultCoordinates.longitude())
    var zoom = 11f
    val markers = mutableListOf<com.google.android.gms.maps.model.Marker>()

    private val itemPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(21, 101, 192) }
    private val clusterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(230, 81, 0) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 28f }

    override val map: ClusterMap get() = this

    /** Degrees of longitude one pixel spans at [zoom] (tiles of 256 dp). */
    private fun degreesPerPixel() = 360.0 / (256.0 * resources.displayMetrics.density * 2.0.pow(zoom.toDouble()))

    private fun size(value: Int) = if (value > 0) value else DEFAULT_SIZE

    override fun visibleRegion(): VisibleRegionHelper.VisibleArea {
        val lngHalf = size(width) / 2.0 * degreesPerPixel()
        val latHalf = size(height) / 2.0 * degreesPerPixel() * cos(center.latitude * PI / 180.0)
        return VisibleRegionHelper.VisibleArea(ClusterBounds(
            LatLng((center.latitude + latHalf).coerceAtMost(85.0), center.longitude - lngHalf),
            LatLng((center.latitude - latHalf).coerceAtLeast(-85.0), center.longitude + lngHalf),
        ))
    }

    override fun cameraPosition() = CameraPosition(center, zoom, 0f, 0f)

    override fun addMarker(options: MarkerBuilder): Marker {
        val marker = com.google.android.gms.maps.model.Marker(options)
        marker.position = options.options.position
        marker.title = options.options.title
        marker.snippet = options.options.snippet
        marker.setIcon(options.options.icon)
        markers.add(marker)
        invalidate()
        return Marker(marker)
    }

    /** Moves the map to [target] and shows what is there. */
    fun moveTo(target: LatLng, onMoved: OnCameraIdleListener) {
        center = target
        onMoved.onCameraIdle()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        markers.removeAll { it.isRemoved }
        val perPixel = degreesPerPixel()
        val latScale = cos(center.latitude * PI / 180.0)
        for (marker in markers) {
            val position = marker.position ?: continue
            val x = (width / 2.0 + (position.longitude - center.longitude) / perPixel).toFloat()
            val y = (height / 2.0 - (position.latitude - center.latitude) / (perPixel * latScale)).toFloat()
            val count = marker.icon?.remoteObject?.let { ObjectWrapper.unwrap<Any>(it) } as? Int
            if (marker.title != null || count == null || count < 2) {
                canvas.drawCircle(x, y, 12f, itemPaint)
                marker.title?.let { canvas.drawText(it, x + 16f, y + 10f, textPaint) }
            } else {
                canvas.drawCircle(x, y, 22f, clusterPaint)
                canvas.drawText(count.toString(), x + 26f, y + 10f, textPaint)
            }
        }
    }

    companion object {
        /** The size in pixels assumed before the view is laid out. */
        private const val DEFAULT_SIZE = 1080
    }
}
