package common

import android.widget.ImageView
import android.widget.LinearLayout
import app.BindableText

/** A text shown in the user's language, resolved in the context of the view that shows it. */
typealias LocalizedText = BindableText

/** The check mark at the end of a settings row. */
typealias CheckMarkView = ImageView

/** The row layout of a settings row. */
typealias SettingsRowLayout = LinearLayout

/** One row of a settings list read from JSON: the title it shows. */
class SettingsItem(val title: LocalizedText?)
