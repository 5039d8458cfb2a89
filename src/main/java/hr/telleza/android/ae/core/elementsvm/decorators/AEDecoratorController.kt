package hr.telleza.android.ae.core.elementsvm.decorators

import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import o.AEViewController

/** The controller decorator views hand their actions to: their screen's. */
val AEAbstractView<*, *>.controller: AEViewController get() = AEViewController(environment)
