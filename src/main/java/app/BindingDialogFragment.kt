/*
 * Base for dialog fragments that show a data-bound layout inside an AlertDialog. Subclasses supply
 * the layout id. The binding is inflated lazily on first access, which onCreateDialog triggers
 * when it sets the dialog's view.
 */
package app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

public abstract class BindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : AppCompatDialogFragment() {

    /**
     * Inflated with no parent and not attached, because the AlertDialog builder takes the root
     * view itself.
     */
    protected val binding: LAYOUT_BINDING by lazy {
        DataBindingUtil.inflate<LAYOUT_BINDING>(
            LayoutInflater.from(context),
            getLayoutResId(),
            null,
            false
        )
    }

    protected abstract fun getLayoutResId(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), 2131951921)
        with(builder) {
            setView(binding.root)
        }
        val dialog = builder.create()
        // DialogFragment already implements OnDismissListener, so the fragment's own onDismiss
        // receives this dialog's dismissal.
        dialog.setOnDismissListener(this as DialogInterface.OnDismissListener)
        return dialog
    }

}
