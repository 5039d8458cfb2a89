package common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The search field above a list: typed text is passed on as a search query (applied by the list
 * itself unless config.filterEnabled), a submitted text as a filter query; a clear-filter button
 * shows while a filter is active, and an empty state (icon and text) below.
 */
class SearchFilterView(
    context: Context,
    val host: AEContext,
    val config: SearchConfig?,
) : LinearLayout(context) {

    /** Hears the text of the field. */
    interface OnQueryTextChangedListener {
        /** A submitted text (submitted true) that filters the list's pages. */
        fun onFilterQueryChanged(filter: String?, submitted: Boolean): Boolean

        /** The typed text; predicate true when the list filters on the back end instead. */
        fun onSearchQueryChanged(key: String?, predicate: Boolean): Boolean
    }

    /** The empty state shown when nothing matches. */
    class FilterItemView(val emptyIcon: ImageView, val emptyText: TextView)

    val queryView = EditText(context).apply {
        hint = config?.hint
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        isSingleLine = true
    }

    val clearFilterButton = Button(context).apply { visibility = View.GONE }

    val filterItemView = FilterItemView(
        ImageView(context).apply { visibility = View.GONE },
        TextView(context).apply { visibility = View.GONE },
    )

    private var listener: OnQueryTextChangedListener? = null
    private var clearFilterListener: ((View) -> Unit)? = null
    private var resetting = false

    init {
        orientation = VERTICAL
        addView(queryView)
        addView(clearFilterButton)
        addView(filterItemView.emptyIcon)
        addView(filterItemView.emptyText)
        queryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!resetting) listener?.onSearchQueryChanged(s?.toString(), config?.filterEnabled == true)
            }
        })
        queryView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onFilterQueryChanged(view.text?.toString(), true)
                true
            } else false
        }
        clearFilterButton.setOnClickListener { view ->
            clearFilterListener?.invoke(view)
            setFilterActive(false)
        }
    }

    fun setOnQueryTextChangedListener(listener: OnQueryTextChangedListener?) {
        this.listener = listener
    }

    fun setOnQueryTextFocusChangeListener(listener: OnFocusChangeListener?) {
        queryView.onFocusChangeListener = listener
    }

    fun setClearFilterListener(listener: ((View) -> Unit)?) {
        clearFilterListener = listener
    }

    /** Shows the clear-filter button while a filter is active. */
    fun setFilterActive(active: Boolean) {
        clearFilterButton.visibility = if (active) View.VISIBLE else View.GONE
    }

    /** Empties the field without passing the change on, and hides the empty state. */
    fun reset() {
        resetting = true
        queryView.setText("")
        resetting = false
        queryView.clearFocus()
        filterItemView.emptyIcon.visibility = View.GONE
        filterItemView.emptyText.visibility = View.GONE
    }
}
