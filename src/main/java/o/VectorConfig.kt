package o

import android.os.Parcel
import app.Action

/**
 * Base of the AE actions that name their type through getActionType (ActionInitiateEmail, ActionDownload,
 * ActionInitiatePhone, ActionDelayed, ActionError): an app [Action] whose actionType is that name,
 * so hosts that switch on actionType (BaseBindingActivity.handleAction) tell them apart. It writes
 * and reads no fields of its own and checks none.
 */
open class VectorConfig : Action {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun getActionType(): String = typeName()

    override fun actionType(): String = getActionType()
}
