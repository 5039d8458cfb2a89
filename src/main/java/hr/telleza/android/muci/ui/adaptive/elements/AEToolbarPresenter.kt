/*
 * Binds toolbar element data to an inflated toolbar layout. onBind parses the HTML title, makes
 * the host the action handler, and sets padding, title text and title gravity from the numeric
 * style. For styles other than 2 and 3 it subscribes to the MAIN event channel. After that,
 * onEvent swaps the title for a matching titleOptions entry and toggles whether it is shown. The
 * title and showTitle fields are the state shared between binding and events. Because showTitle
 * starts false, titles set by events stay hidden until a SHOW_TITLE_KEY event with a non-null
 * value arrives.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AeControlToolbarBinding
import common.BindingInflater
import common.DescribedDrawable
import common.HtmlUtils as HtmlParser
import common.AEContext
import common.ToolbarElementData
import common.ToolbarWidget
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEToolbarPresenter(
    parent: AEContext,
    data: ToolbarElementData,
    container: ViewGroup
) : AEAbstractPresenter<ToolbarElementData>(parent, data, container) {
    companion object {
        const val SHOW_TITLE_KEY = "SHOW_TITLE_KEY"
    }

    /**
     * Inflated without attaching to the container, and exposed to the base class through binding.
     */
    private val viewBinding: AeControlToolbarBinding =
        BindingInflater.inflate(
            LayoutInflater.from(parent.context),
            R.layout.ae_control_toolbar,
            container,
            false
        )
    var title: Spanned? = null
    private var showTitle = false
    /**
     * Lazy, so it is first read at subscription, after onBind has parsed title. With no key it
     * falls back to the title's string form, or "null" when title is null.
     */
    private val titleKey: String by lazy { data.key ?: "$title" }
    /**
     * Null when the navigation button or its drawable is missing, or when the drawable is not a
     * DescribedDrawable; the content description is then left unset.
     */
    private val drawableLookup: DescribedDrawable? by lazy {
        viewBinding.toolbar.navButtonView?.drawable as? DescribedDrawable
    }

    override val binding: ViewDataBinding get() = viewBinding

    override fun onBind() {
        super.onBind()
        val data = element
        viewBinding.toolbar.apply {
            title = null
            setNavigationContentDescription(drawableLookup?.contentDescription?.value)
            this@AEToolbarPresenter.title = data.title?.let {
                HtmlParser.getInstance().parseHtml(it)
            }
            actionHandler = host
            setToolbarData(data.toolbarData)
            val margin = context.resources.getDimensionPixelSize(R.dimen.view_padding)
            // Style 0 removes the start padding and 1 sets it to view_padding. Styles 2 and 3
            // write the parsed title straight into toolbarTitle. Any other style changes neither.
            when (data.style) {
                0 -> setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )

                1 -> setPaddingRelative(
                    margin,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )

                2 -> viewBinding.toolbarTitle.text = this@AEToolbarPresenter.title
                3 -> viewBinding.toolbarTitle.text = this@AEToolbarPresenter.title
            }
        }
        // Styles 2 and 3 keep a fixed title; the others follow title changes from the event bus.
        if (!(data.style == 2 || data.style == 3)) {
            host.eventBus()
                .channel("MAIN")
                .subscribe(host, this, titleKey)
            host.eventBus()
                .channel("MAIN")
                .subscribe(host, this, SHOW_TITLE_KEY)
        }
        // Style 3 aligns the title to the start and centres it vertically, while every other style
        // centres it. This only takes effect when the layout params are
        // ToolbarWidget.LayoutParams.
        val gravity =
            if (data.style == 3) Gravity.CENTER_VERTICAL.or(
                Gravity.START
            ).run { this } else Gravity.CENTER
        (viewBinding.toolbarTitle.layoutParams as? ToolbarWidget.LayoutParams)?.gravity =
            gravity
    }

    override fun onEvent(group: String, key: String, value: String?) {
        // If titleKey equals SHOW_TITLE_KEY, the first branch wins.
        if (group == "MAIN") when (key) {
            titleKey -> {
                // A null value clears the toolbar's own title if it has text. A non-null value is
                // looked up by id in titleOptions, and an id with no match changes nothing.
                if (value == null &&
                    !viewBinding.toolbar.titleText.isNullOrEmpty()
                ) {
                    viewBinding.toolbar.setTitle(null)
                } else {
                    value?.let {
                        element.titleOptions?.firstOrNull { text ->
                            text.id == it
                        }?.let { text ->
                            title = HtmlParser.getInstance().parseHtml(text.title)
                            // The new title is kept even while hidden, so a later SHOW_TITLE_KEY
                            // event can display it.
                            val textInToolbar = title.takeIf { showTitle }
                            viewBinding.toolbarTitle.text = textInToolbar
                        }
                    }
                }
            }

            SHOW_TITLE_KEY -> {
                // Any non-null value turns the title on; null hides it.
                showTitle = value != null
                viewBinding.toolbarTitle.text = title.takeIf { showTitle }
            }
        }
    }
}
