package common

import android.os.Parcelable

/**
 * A model the back end returns; it travels between screens as a Parcelable.
 */
interface ResponseModel : Parcelable
