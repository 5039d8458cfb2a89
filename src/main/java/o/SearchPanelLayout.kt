package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The sliding panel of the map search; [panelState] tells how far it is open. */
class SearchPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var panelState = PanelState.COLLAPSED

    enum class PanelState { EXPANDED, COLLAPSED }
}
