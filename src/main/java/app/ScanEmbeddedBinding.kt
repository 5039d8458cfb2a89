/*
 * Inflates the scan_embedded layout and looks up its toolbar, camera view, subtitle container and
 * overlay once, when the binding is built; a ScannerController is attached afterwards through
 * setController.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of scan_embedded: the scanner shown inside a form, with its toolbar and overlay. */
class ScanEmbeddedBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each view lookup uses !!, so a layout without one of these ids throws when the binding is
     * constructed.
     */
    @JvmField
    val toolbar: ScreenToolbar = root.findViewById<ScreenToolbar>(R.id.toolbar)!!

    @JvmField
    val recognizerRunnerView: RecognizerRunnerView = root.findViewById<RecognizerRunnerView>(R.id.recognizerRunnerView)!!

    @JvmField
    val subtitleContainer: View = root.findViewById<View>(R.id.subtitleContainer)!!

    @JvmField
    val overlay: View = root.findViewById<View>(R.id.overlay)!!

    /**
     * Stays null until setController is called; the private setter leaves that method as the only
     * way to set it from outside.
     */
    var controller: ScannerController? = null
        private set

    fun setController(controller: ScannerController) {
        this.controller = controller
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the caller must add the root view to the parent
         * itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ScanEmbeddedBinding =
            ScanEmbeddedBinding(inflater.inflate(R.layout.scan_embedded, parent, false))
    }
}
