package app

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

/** One choice (token template) of the token screen; each gets its own view id. */
class TokenOptionButton(context: Context) : AppCompatRadioButton(context) {
    init {
        id = View.generateViewId()
    }
}
