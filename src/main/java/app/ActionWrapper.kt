package app

import android.os.Parcelable

/**
 * An action that wraps another by a name or id; each wrapper writes its own fields.
 */
interface ActionWrapper : Parcelable
