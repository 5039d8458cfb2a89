package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * One row of a settings screen, added to [container] when made: a title, a subtitle (hidden when
 * null) and an optional icon. [id] (also read as [type]) names the row; [refreshAction], when
 * given, lets the screen re-check the row's state (e.g. on resume).
 */
abstract class SettingsItem(
    context: Context?,
    container: ViewGroup,
    title: String,
    subtitle: String?,
    icon: Int?,
    val id: Int,
    val refreshAction: ((SettingsItem) -> Unit)?,
) {
    private val viewContext: Context = context ?: container.context

    val rowView: LinearLayout = LinearLayout(viewContext).apply {
        orientation = LinearLayout.HORIZONTAL
        tag = this@SettingsItem.id
    }

    val titleView: TextView = TextView(viewContext).apply { text = title }

    val subtitleView: TextView = TextView(viewContext).apply {
        text = subtitle
        visibility = if (subtitle == null) View.GONE else View.VISIBLE
    }

    val type: Int get() = id

    init {
        icon?.let { rowView.addView(ImageView(viewContext).apply { setImageResource(it) }) }
        rowView.addView(LinearLayout(viewContext).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        container.addView(rowView)
    }

    fun subtitleView(): TextView = subtitleView
}

/** The rows of the security settings are settings rows under this name. */
typealias SettingItem = SettingsItem

/** A row that runs [onClick] when tapped. */
open class LinkSettingsItem(
    title: String,
    subtitle: String?,
    icon: Int?,
    onClick: () -> Unit,
    id: Int,
    gaContext: Context?,
    targetContainer: ViewGroup,
) : SettingsItem(gaContext, targetContainer, title, subtitle, icon, id, null) {
    init {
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

/** A row with a switch, [checked] at first, whose changes go to [listener]. */
class SwitchSettingsItem(
    title: String,
    subtitle: String?,
    checked: Boolean,
    refreshAction: ((SettingsItem) -> Unit)?,
    listener: CompoundButton.OnCheckedChangeListener?,
    id: Int,
    context: Context?,
    container: ViewGroup,
) : SettingsItem(context, container, title, subtitle, null, id, refreshAction) {
    val switchView: SwitchCompat = SwitchCompat(context ?: container.context).apply {
        isChecked = checked
        setOnCheckedChangeListener(listener)
    }

    init {
        rowView.addView(switchView)
    }
}
