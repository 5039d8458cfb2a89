package o

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.BindableText

/** A text shown in the user's language, resolved in the context of the view that shows it. */
typealias LocalizedText = BindableText

/** A text view that shows a [LocalizedText]. */
typealias LocalizedTextView = AppCompatTextView

/** The image view of an item's icon. */
typealias IconImageView = ImageView

/** The icon of an item: the address of its image. */
typealias IconData = ImageModel

/** The root of a colored header: the bar whose background is the header's colour. */
typealias ColorBarView = LinearLayout

/** A colored header of a list: title, subtitle, icon and the colour of its bar ("#RRGGBB"). */
class HeaderItemData(
    val title: LocalizedText?,
    val subtitle: LocalizedText?,
    val icon: IconData?,
    val backgroundColor: String?
)

/** The view model of one header item of a list: the data it shows. */
open class HeaderItemViewModel(val data: Any?)
