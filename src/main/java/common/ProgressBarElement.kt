package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ProgressBarView
import o.ReferenceBinding

/** The model of a progress bar element: its style, the share done (0 to 100) and its colours. */
interface ProgressBarElement : PresenterModel {
    /** "progressBarStyle/thick": a linear bar; any other: a circular one. */
    val style: String?
    val progress: Double
    val trackColor: String?
    val indicatorColor: String?
}

/** Binding of the linear progress bar layout: the bar. */
class ProgressBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val progressBar: ProgressBarView = root.findViewById<ProgressBarView>(R.id.progressBar)!!
}

/** Binding of the circular progress bar layout, whose bar ReferenceBinding names reference. */
class CircularProgressBinding(root: View) : ReferenceBinding(null, root, root.findViewById<o.ReferenceView>(R.id.progressBar))
