package o

import android.os.Parcelable

/**
 * An action a screen offers as a titled button; its host runs it when clicked.
 */
interface ActionItem : Parcelable {
    val title: String?
}
