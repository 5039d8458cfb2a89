package o;

import core.MapBitmapDescriptor;

/**
 * Gives the map's marker images: one for a group of items shown together, one for a single item
 * (o.signatureImageDpiNativeSet draws them, as app.LbsMarkerIconProvider does for app.MarkerIconProvider).
 */
public interface setExtractDateOfBirth<T> {
    MapBitmapDescriptor getGroupIcon(setEncodeFaceImage<T> group);

    MapBitmapDescriptor getItemIcon(T item);
}
