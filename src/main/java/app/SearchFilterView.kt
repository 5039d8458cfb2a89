/*
 * Shows a search field with optional filter and clear-filter buttons, all wired only when a config
 * is supplied. The init block sets up listeners and the filter icon, then observes two live
 * bindings on the presenter's event bus that drive this view's visibility and the field's enabled
 * state. Query edits go to an external listener along with the config's filterOnQuery flag. They
 * also toggle the filter icon and report the first character typed into an empty query to a
 * tracker. The presenter must also be a BindingOwner, because init casts it unconditionally.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import hr.telleza.android.jimba.mUCI.sme.rs.R

class SearchFilterView(
    context: Context,
    var presenter: ScreenPresenter,
    val config: SearchFilterConfig?,
) : FrameLayout(context), SearchView.OnQueryTextListener, DependencyComponent {

    val binding: SearchFilterBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.bankid_view_search_filter, this, true)
    /**
     * With a null config both bindings get a null source, but they are still observed in init.
     */
    private val enabledLabel = LiveBinding(presenter.eventBus(), config?.enabledSource)
    private val visibleLabel = LiveBinding(presenter.eventBus(), config?.visibleSource)

    var onQueryTextChangedListener: OnQueryTextChangedListener? = null
    var clearFilterListener: ((View) -> Unit)? = null

    /**
     * Starts true so that the first character typed after construction counts as a search start.
     */
    private var queryWasEmpty = true
    private var filterIcon: ImageView? = null

    // resolved from the component's own scope if it has one, otherwise from the root scope
    private val recognitionProcess: SearchStartTracker by lazy(DependencyPlatform.lazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.scope() else component.getContainer().scopes.root)
            .get(SearchStartTracker::class, null, null) as SearchStartTracker
    }

    /**
     * Keeps the icon's selected state, and with it the tint, in step with the clear button's
     * visibility.
     */
    var filterActive = false
        set(value) {
            field = value
            filterIcon?.isSelected = value
            binding.clearFilterButton.isVisible = value
        }

    init {
        if (config != null) {
            with(binding) {
                searchView.queryHint = config.queryHint
                searchView.setOnQueryTextListener(this@SearchFilterView)

                clearFilterButton.text = config.clearFilterText
                clearFilterButton.setOnClickListener {
                    clearFilterListener?.invoke(it)
                    // Reset after the caller's listener has run, so the listener still sees the
                    // active filter state.
                    filterActive = false
                    config.clearFilterAction?.let { filter ->
                        presenter.handleAction(filter)
                    }
                }

                filterIcon = searchView.findViewById(R.id.filter)
                val filter = config.filterAction
                if (filter != null) {
                    ImageLoading.ensureInitialized()
                    ImageLoading.provider().value.imageLoader()
                        .load(filter.icon, context)
                        .fetch(null) { layoutDir ->
                            val source = layoutDir.drawable
                            if (source != null) {
                                val tinted = DrawableTinting.wrap(source)
                                // Entries are matched in order, so the selected colour must come
                                // first; the empty state array matches every remaining state.
                                DrawableTinting.setTintList(tinted, ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                                    intArrayOf(ColorResolver.getColor(context, R.color.secondary_button_selected_fill_color), ColorResolver.getColor(context, R.color.secondary_button_default_fill_color))
                                ))
                                filterIcon?.setImageDrawable(tinted)
                                filterIcon?.contentDescription = filter.icon?.contentDescription
                            }
                        }
                    // only forwards the filter action while the search field is disabled
                    filterButton.setOnClickListener {
                        val current = enabledLabel.currentValue()
                        // Without a current value the binding's default decides; for example, a
                        // default of false forwards the action.
                        if (if (current != null) !current.value else !enabledLabel.defaultValue) {
                            presenter.handleAction(filter)
                        }
                    }
                    filterIcon?.setOnClickListener { presenter.handleAction(filter) }
                    filterIcon?.visibility = View.VISIBLE
                }
            }
        }
        // Throws ClassCastException if the presenter does not implement BindingOwner.
        val owner = presenter as BindingOwner
        visibleLabel.observe(owner) {
            when {
                // A null value shows the view but leaves the presenter's searchVisible flag
                // untouched.
                it == null -> isVisible = true
                it.value -> {
                    (presenter as? SearchAwarePresenter)?.searchVisible = true
                    isVisible = true
                }
                else -> {
                    (presenter as? SearchAwarePresenter)?.searchVisible = false
                    isVisible = false
                }
            }
        }
        enabledLabel.observe(owner) {
            with(binding.searchView) {
                isEnabled = it.value
                // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does
                // not shift when it is disabled.
                findViewById<ImageView>(com.microblink.library.R.id.search_mag_icon)?.visibility = if (it.value) View.VISIBLE else View.INVISIBLE
                findViewById<View>(com.microblink.library.R.id.search_src_text)?.isEnabled = it.value
            }
            // The filter button appears only while the field is disabled, which matches its click
            // guard in init.
            binding.filterButton.visibility = if (it.value) View.GONE else View.VISIBLE
        }
    }

    fun setOnQueryTextFocusChangeListener(listener: ((View, Boolean) -> Unit)?) {
        // Runs the caller's listener first, then the config's focus or blur action; passing null
        // still dispatches those actions.
        val innerListener = { view: View, hasFocus: Boolean ->
            listener?.invoke(view, hasFocus)
            val action = if (hasFocus) config?.focusAction else config?.blurAction
            if (action != null) {
                presenter.handleAction(action)
            }
        }
        binding.searchView.setOnQueryTextFocusChangeListener(innerListener)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextChangedListener?.onSubmit(query, config?.filterOnQuery ?: false)
        // Returning false leaves SearchView's own submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryTextChangedListener?.onChange(newText, config?.filterOnQuery ?: false)

        val length = newText?.length ?: 0
        filterIcon?.let {
            // For example, with filterOnQuery false and text "ab" the icon is gone; clearing the
            // text shows it again, provided a filterAction exists.
            it.visibility = if ((length == 0 || config?.filterOnQuery == true) && config?.filterAction != null) View.VISIBLE else View.GONE
        }

        // first character typed into an empty query
        if (queryWasEmpty && length == 1) {
            recognitionProcess.onSearchStarted()
        }

        queryWasEmpty = length == 0
        return true
    }

    fun clearQuery() {
        with(binding.searchView) {
            // Detached so that clearing, which submits, reaches neither onQueryTextChange nor
            // onQueryTextSubmit or the external listener.
            setOnQueryTextListener(null)

            // clear currently typed text
            this.setQuery(null, true)

            setOnQueryTextListener(this@SearchFilterView)
        }

        binding.searchView.clearFocus()

        // The presenter's activity may be null, hence the nullable cast.
        KeyboardUtils.hideKeyboard(presenter.activity as Activity?)
    }

    /**
     * Supplies the container that the lazy tracker lookup uses when this component has no scope of
     * its own.
     */
    override fun getContainer() = DependencyPlatform.context().container()

    /**
     * Both callbacks receive config.filterOnQuery as filterActive, not the filterActive property
     * of this view.
     */
    interface OnQueryTextChangedListener {
        fun onSubmit(query: String?, filterActive: Boolean): Boolean
        fun onChange(newText: String?, filterActive: Boolean): Boolean
    }

}
