package o

import android.os.Parcelable

/**
 * One reference of an image info: a parcelable value written with its class name before it, so
 * that setHelperText can rebuild it.
 */
interface MontenegroReferenceParser : Parcelable
