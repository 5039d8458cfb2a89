package o

import app.Action

/**
 * An AE action that branches: it carries the action taken on the primary branch and the one taken
 * on the secondary branch (o.DeviceWriteLambda hands both on with the outcome that picks one).
 */
open class BranchAction : Action() {
    @JvmField
    var primaryAction: Action? = null

    @JvmField
    var secondaryAction: Action? = null
}
