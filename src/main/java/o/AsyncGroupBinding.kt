package o

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of element_ae_group_async_uci: the children's container and the spinner shown while loading. */
class AsyncGroupBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val rootLayout: LinearLayout = root.findViewById(R.id.rootLayout)!!

    @JvmField
    val progressView: ProgressBar = root.findViewById(R.id.progressView)!!
}
