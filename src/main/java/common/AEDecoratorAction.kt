package common

import app.Action

/** A decorator whose element runs an action when tapped. */
interface AEDecoratorAction : AEDecorator {
    val action: Action
}

/** A decorator whose element runs an action when long-pressed. */
interface AEDecoratorLongClickAction : AEDecorator {
    val action: Action
}
