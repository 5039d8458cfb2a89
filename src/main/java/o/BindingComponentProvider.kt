package o

/** The binding component the collapsible group binding is built with (the app's DataBindingComponent). */
typealias BindingComponentProvider = getCurrentName
