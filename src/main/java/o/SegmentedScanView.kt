/*
 * A frame layout that hosts a Microblink RecognizerRunnerView and scans one segment of input at a
 * time. setSegmentedData picks a parser for the segment's type and wraps it in a
 * ParserGroupProcessor inside a BlinkInputRecognizer. It limits scanning to the on-screen
 * container's area and starts the camera. When a scan finishes with a single valid parser result,
 * that result goes to segmentedScanListener under resultKey. hideScanner pauses recognition and
 * reports the stop.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.email.EmailParser
import com.microblink.entities.parsers.iban.IbanParser
import com.microblink.entities.parsers.raw.RawParser
import com.microblink.entities.parsers.regex.RegexParser
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkinput.BlinkInputRecognizer
import com.microblink.geometry.Rectangle
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import app.RecognizerRunnerViewSetup
import hr.telleza.android.jimba.mUCI.sme.rs.R

class SegmentedScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout(
    context, attrs, defStyle
), CameraEventsListener, ScanResultListener {
    /**
     * Receives results tagged with the segment's key, and a notice when scanning is paused.
     */
    interface SegmentedScanListener {
        fun onResult(key: String, result: String)
        fun onScanStopped()
        fun onIntermediateResult(key: String, result: String)
    }

    var segmentedScanListener: SegmentedScanListener? = null
    /**
     * Only setSegmentedData assigns this. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultKey: String

    private var binding: ScanViewSegmentedFrameBinding? = null
    /**
     * Assigned once in init. It stays null when inflation failed or the binding has no recognizer
     * view, so every use goes through a null-safe call.
     */
    val recognizerView: RecognizerRunnerView?

    private var parserGroupProcessor: ParserGroupProcessor? = null

    init {
        val inflater = LayoutInflater.from(context)

        try {
            // Inflates with attachToRoot set to true, so the layout's views become children of
            // this frame.
            binding = BindingInflater.inflate<ScanViewSegmentedFrameBinding>(inflater, R.layout.scan_view_segmented_frame, this, true)
        } catch (e: Exception) {
            // The view stays without a binding when inflation fails
            if (DEBUG) {
            }
        }
        binding?.attach(this)

        // The view starts with an empty RecognizerBundle, and setSegmentedData later replaces it
        // with a BlinkInputRecognizer. This view is passed as both the camera listener and the
        // scan listener.
        recognizerView = binding?.recognizerView?.also {
            RecognizerRunnerViewSetup.setUpRecognizerRunnerView(
                runnerView = it,
                currentRecognizerBundle = RecognizerBundle(),
                cameraListener = this,
                scanListener = this,
                context = context,
                cameraAspectMode = CameraAspectMode.ASPECT_FILL,
                processTriggerScale = 32,
            )
        }
    }

    /**
     * Camera events, errors and a denied permission are all ignored here, and none of them reach
     * segmentedScanListener.
     */
    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    override fun onError(t: Throwable) {}

    override fun onUnrecoverableError(t: Throwable) {}

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(rect: Array<out Rect?>?) {}

    override fun onAutofocusStopped(rect: Array<out Rect?>?) {}

    override fun onCameraPermissionDenied() {}

    /**
     * A result counts only when the processor holds exactly one parser and that parser's state is
     * Valid. In any other case, including before setSegmentedData has run, nothing is reported.
     * The listener receives the result's toString.
     */
    override fun onScanningDone(type: RecognitionSuccessType) {
        val result = parserGroupProcessor?.let {
            when {
                it.parsers.size == 1 && it.parsers[0].result.resultState == Parser.Result.State.Valid -> it.parsers[0].result
                else -> null
            }
        }
        result?.also {
            segmentedScanListener?.onResult(resultKey, it.toString())
        }
    }

    fun setSegmentedTitle(title: String?) {
        binding?.titleView?.text = title
    }

    fun setSegmentedData(segment: SegmentData) {
        binding?.containerView?.also { container ->
            container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // !! throws if the recognizer view is missing. A width or height of zero makes
                    // the divisions below produce Infinity or NaN.
                    val recognizerHeight = recognizerView?.height?.toFloat()!!
                    val recognizerWidth = recognizerView?.width?.toFloat()!!
                    // Each container edge is divided by the dimension across it: top and bottom go
                    // over height, and left and right go over width. For example, container.top of
                    // 300 in a view 1200px tall gives left 0.25.
                    val left = container.top.toFloat() / recognizerHeight
                    val top = container.left.toFloat() / recognizerWidth
                    val right = container.bottom.toFloat() / recognizerHeight
                    val bottom = container.right.toFloat() / recognizerWidth
                    // The same 18dp margin resource, converted to pixels and expressed as a
                    // fraction of the width (margin) and of the height (vMargin).
                    val margin = container.context.resources.getDimensionPixelSize(R.dimen.margin_18) / recognizerWidth
                    val vMargin = container.context.resources.getDimensionPixelSize(R.dimen.margin_18) / recognizerHeight

                    // Scanning region in fractions of the recognizer view, inset by the margin
                    recognizerView?.setScanningRegion(
                        Rectangle(
                            top + margin,
                            left + vMargin,
                            bottom - top - margin,
                            right - left - (vMargin * 2)
                        ), true
                    )
                }
            })
        }

        val info = segment.info
        // Set before scanning restarts, so onScanningDone tags results with this segment's key.
        resultKey = info.key
        binding?.image = info.image
        binding?.subtitleView?.text = info.description
        // The SIM, template and USDL parsers come from the application object cast to
        // ParserComponent, and that cast throws ClassCastException if the application does not
        // implement it. Any unlisted segment type falls back to a RawParser.
        val parserGroup = when (info) {
            is ParserSegment -> ParserGroupProcessor((context.applicationContext as ParserComponent).parsers().simNumberParser())
            is TemplateResultSegment -> ParserGroupProcessor((context.applicationContext as ParserComponent).parsers().simNumberTemplateParser())
            is EmailSegment -> ParserGroupProcessor(EmailParser())
            is IbanSegment -> ParserGroupProcessor(IbanParser())
            is UsdlSegment -> ParserGroupProcessor((context.applicationContext as ParserComponent).parsers().usdlParser())
            is RegexSegment -> try {
                    // An IllegalArgumentException while building the regex parser, for example
                    // from a pattern it rejects, makes this segment fall back to a RawParser.
                    val regexParser = RegexParser(info.pattern)
                    regexParser.setUseSieve(true)
                    ParserGroupProcessor(regexParser)
                } catch (err: IllegalArgumentException) {
                    ParserGroupProcessor(RawParser())
                }
            else -> ParserGroupProcessor(RawParser())
        }.also {
            // Kept so that onScanningDone reads the result of this same parser.
            parserGroupProcessor = it
        }

        // The recognizer view is started before the new recognizer bundle is applied and scanning
        // is resumed.
        startScanning()
        binding?.recognizerView?.reconfigureRecognizers(
            RecognizerBundle(BlinkInputRecognizer(parserGroup))
        )
        recognizerView?.resumeScanning(true)
    }

    fun hideScanner() {
        // Pauses recognition, tells the listener, then removes the view from layout. A later
        // setSegmentedData call resumes scanning.
        recognizerView?.pauseScanning()
        segmentedScanListener?.onScanStopped()
        visibility = GONE
    }

    fun startScanning() {
        try {
            binding?.recognizerView?.isScanningPaused
            // An IllegalStateException from start() is only logged, so setSegmentedData still goes
            // on to reconfigure the recognizers and resume scanning.
            binding?.recognizerView?.start()
        } catch (e: IllegalStateException) {
            ScanLogger.forTag("SegmentedScanView")
                .log("Recognizer already started: $e")
        }
    }
}
