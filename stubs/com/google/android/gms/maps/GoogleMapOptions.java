// Stand-in for Google Play services' GoogleMapOptions: the options a map is inflated with. No map
// engine runs here, so it carries none; it names the type the map lifecycle delegate takes.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
