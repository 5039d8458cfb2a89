package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend Action, as its subclasses use it: it carries no fields of its
 * own, so it writes and reads nothing and checks nothing, and each subclass's parcel data starts
 * where it begins.
 */
open class Action : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open val typeName: String = "Action"

    open fun typeName(): String = typeName

    open fun checkRequiredFields() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun actionType(): String = typeName()

    open fun validate() {
    }

    open fun concretize() {
    }

    /** Runs the action; this base does nothing (an action that runs something overrides it). */
    open fun execute() {
    }

    override fun describeContents(): Int = 0

    /** A view model's request that its screen close (o.ExceptionHandlerCallback sends it). */
    class CloseAction : Action()

    /** A view model's request that its screen show an error; onOk runs when the user acknowledges it. */
    class ShowErrorAction(val throwable: Throwable, val onOk: () -> Unit) : Action()

    /** Makes the view-model actions under the names the view models send them by (through o.ScreenAction). */
    companion object {
        @Suppress("FunctionName")
        fun Close(): Action = CloseAction()

        @Suppress("FunctionName")
        fun ShowError(throwable: Throwable, onOk: () -> Unit): Action = ShowErrorAction(throwable, onOk)
    }
}
