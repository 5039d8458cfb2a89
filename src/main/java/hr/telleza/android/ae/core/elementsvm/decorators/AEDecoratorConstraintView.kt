package hr.telleza.android.ae.core.elementsvm.decorators

import o.AEConstraintModel
import o.AEViewModel

/**
 * Decorator view for constraint models.
 */
class AEDecoratorConstraintView<MODEL : AEConstraintModel, VIEW_MODEL : AEViewModel<MODEL>> :
    AEDecoratorView<MODEL, VIEW_MODEL>()
