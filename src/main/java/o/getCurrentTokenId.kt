package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater

/**
 * Inflation of a layout together with its binding (IE_ = inflate).
 */
object getCurrentTokenId {


    inline fun <reified T : ViewDataBinding> IE_(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T = BindingInflater.inflate(inflater, layoutId, parent, attachToParent)
}
