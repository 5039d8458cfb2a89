package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelable (not served by any registry): the marker interface
 * of Play services' parcelable value types. Its callers use only what Parcelable declares.
 */
public interface SafeParcelable extends Parcelable {
}
