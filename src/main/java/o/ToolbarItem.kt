package o

import android.os.Parcelable

/**
 * A ToolbarItem that the toolbar model of this package holds in its items: the back end sends each as a
 * typed parcelable value, so the model writes it as its class name and the value, and reads it back by that name.
 */
interface ToolbarItem : Parcelable
