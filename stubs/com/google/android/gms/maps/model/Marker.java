// Stand-in for Google Play services' maps Marker: a marker on the map. No map is drawn here, so the
// marker keeps its own position, title, snippet, icon, alpha, z-index and tag, and remove() only
// marks it removed.
package com.google.android.gms.maps.model;

/**
 * Only equals and hashCode use the delegate here, and a null delegate falls back to identity.
 * getPosition gives null until setPosition is called, whereas Google Play services' Marker reads
 * every value from the map through its delegate.
 */
public class Marker {
    private final Object delegate;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha = 1.0f;
    private float zIndex;
    private Object tag;
    private boolean removed;

    public Marker(Object delegate) {
        this.delegate = delegate;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Marker && (delegate == null ? this == other : delegate.equals(((Marker) other).delegate));
    }

    @Override
    public int hashCode() {
        return delegate == null ? System.identityHashCode(this) : delegate.hashCode();
    }
}
