package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.Action
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The HTML formatter under the name the icon picker uses. */
typealias TextFormatter = HtmlUtils

/**
 * An icon of an icon picker: its id, its text (HTML), its colours ("#RRGGBB", the second when
 * chosen), its icon and chosen icon (URLs) and the action run when it is chosen.
 */
class IconItem(
    @JvmField val id: String,
    @JvmField val text: String?,
    @JvmField val color: String,
    @JvmField val selectedColor: String? = null,
    @JvmField val iconParser: String? = null,
    @JvmField val selectedIconParser: String? = null,
    @JvmField val action: Action? = null
)

/**
 * The model of an icon picker: its icons, the ids chosen ('#'-joined), the key its chosen text is
 * shown for, the action run when an icon is unchosen (null: a chosen icon can't be unchosen),
 * whether icons are chosen at all (else a tap only runs the icon's action) and whether several
 * may be chosen.
 */
interface IconPickerModel : InteractiveValueModel {
    val items: List<IconItem>
    val selectedIds: String?
    val key: String
    val defaultIcon: Action?
    val checkable: Boolean
    val multiSelect: Boolean
}

/** What an icon picker offers its screen; its selection is the element's value. */
interface IconPickerContract {
    fun allowsEditing(): Boolean
    fun onFocusChanged(focused: Boolean)
    fun requestFocusOnList()
    fun isFilled(): Boolean
    fun onSelectedChanged(key: String, value: String?)
    fun onTextChanged(key: String, text: String?)
    fun isSelectionEnabled(): Boolean

    fun currentValue(): String?
    fun updateValue(value: String?)

    /** The chosen ids, '#'-joined. */
    fun selectedId(): String? = currentValue()

    /** Keeps and sends the chosen ids. */
    fun setSelectedId(id: String?) = updateValue(id)
}

/** Binding of the icon picker layout: the chosen icon's text and the list of icons. */
class IconPickerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val selectedLabel: TextView = root.findViewById<TextView>(R.id.selectedLabel)!!

    @JvmField
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): IconPickerBinding =
            IconPickerBinding(inflater.inflate(R.layout.element_ae_icon_picker, parent, false))
    }
}

/** Binding of an icon: its frame, the icon and the mark shown under it while the text shows. */
class IconPickerItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: FrameLayout = root as FrameLayout

    @JvmField
    val checkView: CheckableIconView = root.findViewById<CheckableIconView>(R.id.checkView)!!

    @JvmField
    val indicator: View = root.findViewById<View>(R.id.indicator)!!

    /** The icon shown. */
    var currentItem: IconItem? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): IconPickerItemBinding =
            IconPickerItemBinding(inflater.inflate(R.layout.item_ae_icon_picker, parent, false))
    }
}

/**
 * An icon that a tap checks and unchecks (unchecking only when enabled), telling its listener;
 * an uncheckable one only runs its action.
 */
class CheckableIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs), Checkable {

    /** Hears the checks and unchecks a tap makes. */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableIconView, isChecked: Boolean)
    }

    /** Whether a tap on a checked icon unchecks it. */
    var enableUncheck: Boolean = false

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private var uncheckableAction: (() -> Unit)? = null

    init {
        setOnClickListener {
            val action = uncheckableAction
            when {
                action != null -> action()
                checked && !enableUncheck -> Unit
                else -> {
                    isChecked = !checked
                    listener?.onCheckedChanged(this, checked)
                }
            }
        }
    }

    /** Sets the checked state without telling the listener. */
    var checkedOnly: Boolean
        get() = checked
        set(value) {
            isChecked = value
        }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    /** Makes the icon uncheckable: a tap runs the action. */
    fun setUncheckable(action: () -> Unit) {
        uncheckableAction = action
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            isSelected = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}

/** Loads icons (URLs) through Glide. */
class IconLoaderProvider {

    /** The loaded icon (null when it could not be loaded). */
    class Result(@JvmField val drawable: Drawable?)

    /** A load of one icon. */
    class Request(private val source: String?, private val context: Context) {

        /** Hands the loaded icon to the callback; a missing source or failed load hands null. */
        fun fetch(placeholder: Drawable?, callback: (Result) -> Unit) {
            if (source == null) {
                callback(Result(placeholder))
                return
            }
            Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                    callback(Result(resource))

                override fun onLoadFailed(errorDrawable: Drawable?) = callback(Result(errorDrawable ?: placeholder))

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        }

        /** Loads the icon into the view, or shows the placeholder when there is none. */
        fun into(view: ImageView, placeholder: Drawable?) = ViewBindings.bindVisibility(view, source, placeholder, null, true)
    }

    /** Starts loads. */
    class Builder {
        fun load(source: String?, context: Context): Request = Request(source, context)
    }

    fun create(): Builder = Builder()

    companion object {
        private val shared = IconLoaderProvider()

        @JvmStatic
        fun loader(): IconLoaderProvider = shared
    }
}
