package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of an exit-info row (o_exit_info): its [header]. */
class ExitInfoBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val header: ExitInfoHeaderView = ViewCompat.requireViewById(root, R.id.exitInfoHeader)

    companion object {
        /** Inflates the row for [parent] without adding it (the list adds the holder's view). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ExitInfoBinding {
            val root = inflater.inflate(R.layout.o_exit_info, parent, false)
            return ExitInfoBinding(root)
        }
    }
}
