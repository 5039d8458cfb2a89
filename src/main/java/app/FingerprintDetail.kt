package app

import android.os.Parcelable

/**
 * The optional detail a SetupFingerprintAction carries; it is parcelled with its class name, so
 * any parcelable detail type can stand here.
 */
interface FingerprintDetail : Parcelable
