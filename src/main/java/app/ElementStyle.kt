package app

import android.os.Parcelable

/** A style of an element (SimpleTextElement), parcelled by its class name. */
interface ElementStyle : Parcelable
