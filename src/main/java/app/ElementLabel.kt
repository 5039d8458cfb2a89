package app

import android.os.Parcelable

/** A label of an element (SimpleTextElement), parcelled by its class name. */
interface ElementLabel : Parcelable
