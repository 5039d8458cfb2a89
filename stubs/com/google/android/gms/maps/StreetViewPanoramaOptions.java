// Stand-in for Google Play services' StreetViewPanoramaOptions: the options a Street View panorama
// is inflated with. No panorama engine runs here, so it carries none; it names the type the panorama
// lifecycle delegate takes.
package com.google.android.gms.maps;

public final class StreetViewPanoramaOptions {
}
