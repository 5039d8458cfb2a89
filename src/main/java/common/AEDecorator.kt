package common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * The model of a decorator: it wraps one element (whose presenter draws it) and adds its own
 * background, spacing, weight in a LinearLayout and gravity; its visibility condition, when
 * given, decides over the element's.
 */
interface AEDecorator : AEElement {
    val element: AEElement
    val background: AEBackground?
    val padding: AESpacing?
    val margin: AESpacing?
    /** Share of a LinearLayout parent's free space. */
    val weight: Double?
    /** -1 start, 0 center, 1 end; other values leave the gravity as it is. */
    val gravity: Double?
}

/** A decorator whose element a constraint group places by the decorator's rules. */
interface AEDecoratorLayoutConstraints : AEDecorator, shared.ConstraintItemModel

/** Paddings or margins of a view in dp; a null side keeps the view's own value. */
data class AESpacing(
    val start: Int? = null,
    val top: Int? = null,
    val end: Int? = null,
    val bottom: Int? = null
)

/** A background a decorator draws behind its element: a colour ("#AARRGGBB" or "#RRGGBB") and corners in dp. */
data class AEBackground(val colorARGB: String, val cornerRadius: Double? = null)

object AEViewSpacing {

    private fun px(view: View, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()

    @JvmStatic
    fun applyPadding(spacing: AESpacing?, view: View) {
        spacing ?: return
        view.setPaddingRelative(
            spacing.start?.let { px(view, it) } ?: view.paddingStart,
            spacing.top?.let { px(view, it) } ?: view.paddingTop,
            spacing.end?.let { px(view, it) } ?: view.paddingEnd,
            spacing.bottom?.let { px(view, it) } ?: view.paddingBottom
        )
    }

    /** Sets the margins on the view's layout params (only params that have margins take them). */
    @JvmStatic
    fun applyMargin(spacing: AESpacing?, view: View) {
        spacing ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        spacing.start?.let { params.marginStart = px(view, it) }
        spacing.top?.let { params.topMargin = px(view, it) }
        spacing.end?.let { params.marginEnd = px(view, it) }
        spacing.bottom?.let { params.bottomMargin = px(view, it) }
        view.layoutParams = params
    }
}

/** The drawable made for one background in one context. */
class AEBackgroundStyle(val drawable: Drawable) {
    fun applyTo(view: View, apply: (AEBackgroundStyle) -> Unit) = apply(this)
}

/** Makes the drawables of decorator backgrounds. */
class AEBackgroundFactory {
    fun create(background: AEBackground, context: Context): AEBackgroundStyle {
        val drawable = GradientDrawable().apply {
            setColor(Color.parseColor(background.colorARGB))
            background.cornerRadius?.let {
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), context.resources.displayMetrics
                )
            }
        }
        return AEBackgroundStyle(drawable)
    }
}

/** The style makers the elements share. */
class AEStyleProvider private constructor() {

    private val backgroundFactory = AEBackgroundFactory()

    fun backgroundFactory(): AEBackgroundFactory = backgroundFactory

    companion object {
        private val instance = AEStyleProvider()

        @JvmStatic
        fun getInstance(): AEStyleProvider = instance
    }
}

/** What a presenter reports on its listener: the element's name comes with it. */
class AEEvent(val type: String, val value: String? = null)

/** The state an app screen passes down its presenters, each returning what it keeps. */
class AEAppState(val values: Map<String, String?> = emptyMap())

/** The options a presenter's element offers: its name, whether it is enabled or selected, its values. */
interface AEPresenterOptions {
    fun getName(): String
    fun isEnabled(): Boolean
    fun isSelected(): Boolean
    fun update(enabled: Boolean, items: Array<out String>?)
    fun setListener(listener: (String, AEEvent) -> Unit)
    fun reset()
}

/** A presenter that handles the named events a screen sends to its elements. */
interface AEEventHandler {
    fun handleEvent(name: String, elements: List<AEElement>?): Boolean
}
