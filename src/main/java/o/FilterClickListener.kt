package o

import android.view.View

/** A click on the search panel's filter button, told to the panel's listener. */
class FilterClickListener(private val view: SearchLocationView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.listener?.onFilterClicked()
    }
}
