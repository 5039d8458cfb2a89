package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class SignalView(

    context: Context?,
    protected val queue: SignalBinding

) : BaseBindingView<SignalModel>(context, queue, null) {

    companion object {

        /**
         * SignalView factory.
         *
         * @param context the [Context] to build the view from
         * @param parent a parent [ViewGroup]
         */
        fun create(context: Context?, parent: ViewGroup) =
            BindingInflater.inflate<SignalBinding>(
                LayoutInflater.from(context),
                R.layout.signal_view,
                parent,
                false
            ).run {
                // The inflated view is not attached to parent; the caller is expected to add it.
                SignalView(context, this)
            }
    }

    /**
     * This view's [ViewDataBinding].
     *
     * @return the [ViewDataBinding]
     */
    override fun getBinding(): ViewDataBinding = queue
}
