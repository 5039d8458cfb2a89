package app

import android.view.View
import android.widget.TextView
import com.microblink.view.recognition.RecognizerRunnerView

/**
 * The fullscreen QR scan layout (fragment_qr_scan, 2131558567) as the element's scan screen binds
 * it: camera view, toolbar, texts, the account picker and the overlay with its two backgrounds.
 * That layout's binding (o.QrScanBindingImpl) is this too.
 */
interface ScanFullscreenBinding {
    val toolbar: ScreenToolbar?
    val recognizerRunnerView: RecognizerRunnerView?
    val title: TextView?
    val subtitleContainer: View?
    val hiddenView: View?
    val subtitle: TextView?
    val accountPicker: View?
    val accountTitle: TextView?
    val accountDetail: TextView?
    val overlayContainer: View
    val topBackground: View
    val bottomBackground: View

    fun setController(controller: ScannerController)
}
