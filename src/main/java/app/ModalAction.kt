package app

import android.os.Parcelable

/** The action of a modal pull-up screen, parcelled by its class name. */
interface ModalAction : Parcelable
