/*
 * Wraps a Google Maps marker behind the MapMarker interface and forwards each call and property
 * straight to the delegate. Position is converted on every access: reads wrap the delegate's
 * LatLng in a new MapLatLng, and writes unwrap value.latLng.
 */
package net.cytenix.googlemapsclustering.maps.model

import core.MapBitmapDescriptor
import core.MapLatLng
import core.MapMarker

class Marker(private val delegate: com.google.android.gms.maps.model.Marker) : MapMarker {
    override fun remove() {
        delegate.remove()
    }

    override fun setZIndex(zIndex: Float) {
        delegate.zIndex = zIndex
    }

    override fun setAlpha(alpha: Float) {
        delegate.alpha = alpha
    }

    /**
     * The tag is stored on the delegate, so getTag returns whatever was set last, through this
     * wrapper or on the underlying marker directly.
     */
    override fun setTag(tag: Any) {
        delegate.tag = tag
    }

    override fun getTag(): Any? {
        return delegate.tag
    }

    override var position: MapLatLng
        get() {
            return MapLatLng(delegate.position)
        }
        set(value) {
            delegate.position = value.latLng
        }

    override fun setIcon(icon: MapBitmapDescriptor) {
        delegate.setIcon(icon.bitmapDescriptor)
    }

    override fun setTitle(title: String?) {
        delegate.title = title
    }

    override fun setSnippet(snippet: String?) {
        delegate.snippet = snippet
    }
}
