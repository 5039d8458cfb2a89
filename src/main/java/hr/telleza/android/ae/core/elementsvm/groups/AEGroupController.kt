package hr.telleza.android.ae.core.elementsvm.groups

import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import o.AEViewController

/** The controller group views hand colours and actions to: their screen's. */
val AEAbstractView<*, *>.controller: AEViewController get() = AEViewController(environment)
