package app

import android.os.Parcelable

/** One constraint of a [DecoratorConstraint] response. */
interface ConstraintItem : Parcelable
