package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of a settings screen: a title and a subtitle (hidden when null), on views that each kind
 * of row makes. [id] (also read as [type]) names the row; [refreshAction], when given, lets the
 * screen re-check the row's state (e.g. on resume).
 */
abstract class SettingsItem(
    val refreshAction: ((SettingsItem) -> Unit)?,
    val id: Int,
) {
    abstract fun getTitleView(): TextView

    abstract fun getSubtitleView(): TextView

    val type: Int get() = id

    fun subtitleView(): TextView = getSubtitleView()

    /** Shows [title]; a null [subtitle] hides the subtitle view. */
    fun setTexts(title: String, subtitle: String?) {
        getTitleView().text = title
        getSubtitleView().text = subtitle
        getSubtitleView().visibility = if (subtitle == null) View.GONE else View.VISIBLE
    }
}

/** The subtitle view of a row, under the name the security settings read it by. */
val SettingsItem.subtitleView: TextView get() = getSubtitleView()

/** The rows of the security settings are settings rows under this name. */
typealias SettingItem = SettingsItem

/** A row that runs [onClick] when tapped, added to [targetContainer] when made, with an optional icon. */
open class LinkSettingsItem(
    title: String,
    subtitle: String?,
    icon: Int?,
    onClick: () -> Unit,
    id: Int,
    gaContext: Context?,
    targetContainer: ViewGroup,
) : SettingsItem(null, id) {
    private val viewContext: Context = gaContext ?: targetContainer.context

    private val titleView: TextView = TextView(viewContext)

    private val subtitleView: TextView = TextView(viewContext)

    override fun getTitleView(): TextView = titleView

    override fun getSubtitleView(): TextView = subtitleView

    init {
        val rowView = LinearLayout(viewContext).apply {
            orientation = LinearLayout.HORIZONTAL
            tag = id
        }
        icon?.let { rowView.addView(ImageView(viewContext).apply { setImageResource(it) }) }
        rowView.addView(LinearLayout(viewContext).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        targetContainer.addView(rowView)
        setTexts(title, subtitle)
        rowView.setOnClickListener { onClick() }
    }
}

/** The security settings' tappable row: a [LinkSettingsItem] under the names its screen gives. */
class SettingItemView(
    title: String,
    subtitle: String?,
    icon: Int?,
    onClick: () -> Unit,
    type: Int,
    context: Context?,
    parent: ViewGroup,
) : LinkSettingsItem(title, subtitle, icon, onClick, type, context, parent)

/** The push settings' switch row: the settings row [SwitchItemView] under the name its screen gives. */
typealias SwitchSettingsItem = SwitchItemView
