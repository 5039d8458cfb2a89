package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelable, like the other Play-services stand-ins here: the marker interface
 * of Play services' parcelable value types. Its callers use only what Parcelable declares.
 */
public interface SafeParcelable extends Parcelable {
}
