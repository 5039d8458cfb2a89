package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** The model of a product state element: the store key whose value "true" makes the state active. */
interface ProductStateModel : PresenterModel {
    val key: String
}

/** Binding of element_ae_product_state: the active state is shown as the root's activated state. */
class ElementAeProductStateBinding(root: View) : ViewDataBinding(null, root, 0) {

    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
        root.isActivated = active
    }

    fun getActive(): Boolean = active
}
