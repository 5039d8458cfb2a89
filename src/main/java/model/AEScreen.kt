package model

import android.os.Parcelable

/**
 * A screen that the back end describes ([AEScreenManager] holds a list of them); it is handed
 * between screens as a parcel, each screen writing its own fields.
 */
interface AEScreen : Parcelable
