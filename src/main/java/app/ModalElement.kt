package app

import android.os.Parcelable

/** An element shown in a modal pull-up screen, parcelled by its class name. */
interface ModalElement : Parcelable
