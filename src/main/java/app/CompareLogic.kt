package app

import android.os.Parcelable

/** How a compare-key rule compares its values (ValueBoundCompareKey), parcelled by its class name. */
interface CompareLogic : Parcelable
