/*
 * Builds a single-line, clickable text label from a detection state's info: its text, an optional
 * icon drawn above the text and an optional hex text colour. Two StatusObservable instances, both
 * tied to the fragment's view model, drive the label's visibility and enabled state from the
 * state's two sources. A click hands the same info back to the fragment through onInfoClicked.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View

class DetectionStatusView(
    private val fragment: DetectionFragment,
    private val state: DetectionState,
) : AppTextView(fragment.requireContext()), View.OnClickListener {

    private val enabledObservable = StatusObservable(
        viewModel = fragment.viewModel(),
        source = state.enabledSource,
    )

    private val visibilityObservable = StatusObservable(
        viewModel = fragment.viewModel(),
        source = state.visibilitySource,
    )

    init {
        // The view is created in code rather than inflated, so it takes a generated id instead of
        // one from a layout.
        id = View.generateViewId()

        val resources = context.resources

        // Converts 4dp to pixels for the current screen density, for example 8px at density 2.0.
        // Only the left and right padding change; top and bottom keep their current values.
        val horizontalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics,
        ).toInt()
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        state.info.text?.also(this::setText)
        setTypeface(TypefaceLoader.loadTypeface(context, R.font.futura_heavy))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_14))
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        isSingleLine = true
        letterSpacing = 0.03f

        state.info.iconSource?.also {
            IconProvider.prepare()
            val factory = IconProvider.factoryProvider().value.create()
            val imageTarget = factory.load(it, this.context)
            // The loaded icon is shown above the text
            imageTarget.into(null) { image: ImageInfo ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    image.drawable,
                    null,
                    null
                )
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading '#'.
        state.info.colorHex?.also { setTextColor(Color.parseColor(it)) }

        visibilityObservable.observe(fragment) {
            // A null status counts as visible, so only a status whose enabled is false hides the
            // label. GONE also removes the label from layout.
            visibility = if (it == null || it.enabled) View.VISIBLE else View.GONE
        }

        enabledObservable.observe(fragment) {
            // This observer expects a non-null status, because !! throws on null.
            isEnabled = it!!.enabled
        }
        setOnClickListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Centred gravity is applied after every measure pass, so it replaces any gravity set
        // earlier.
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun onClick(v: View) {
        fragment.onInfoClicked(state.info)
    }
}
