package core

import android.os.Parcelable

/**
 * The button an AEButton element carries: any parcelable button model, written with its class
 * name so that the reader rebuilds the same kind.
 */
interface ButtonModel : Parcelable
