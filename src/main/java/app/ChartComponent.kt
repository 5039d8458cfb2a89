package app

import android.os.Parcelable

/** A part of a chart response (a series, an axis mark, a bar) that travels in a parcel. */
interface ChartComponent : Parcelable
