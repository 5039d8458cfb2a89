package app

import android.os.Parcelable

/** The header of a modal pull-up screen (ScreenModalPullUp), parcelled by its class name. */
interface ModalHeader : Parcelable
