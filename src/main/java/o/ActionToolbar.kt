/*
 * A toolbar that turns a ToolbarData's start and end action lists into a navigation button, added
 * child views and always-shown menu items, and sends every click to actionHandler. setToolbarData
 * stores the data but builds nothing until a handler exists, and assigning actionHandler replays
 * the stored data, so the two can be set in either order. Start actions go through
 * setActionsStart, which may turn the first one into the navigation button and adds the rest as
 * views from createActionView. End actions go through setActionsEnd as menu items.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MenuItem
import java.util.Locale

open class ActionToolbar<HANDLER_TYPE : ActionHandler> : BaseToolbar {

    private var toolbarData: ToolbarData? = null

    /**
     * Assigning a handler re-runs setToolbarData with the stored data, so actions given before the
     * handler existed get built now.
     */
    var actionHandler: HANDLER_TYPE? = null
        set(value) {
            field = value
            // refresh
            toolbarData?.let { setToolbarData(it) }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setToolbarData(data: ToolbarData?) {
        toolbarData = data
        // Without a handler no actions are built; the data is still kept for the actionHandler
        // setter to replay.
        actionHandler?.let {
            data?.startActions?.apply {
                setActionsStart(this)
            }
            data?.endActions?.apply {
                setActionsEnd(this)
            }
        }
    }

    fun setActionsStart(actions: List<ToolbarAction>) = actions.forEachIndexed { index, action ->
        val text = action.content.text?.takeUnless { it.isBlank() }

        // Only the first action can become the navigation button, and only if its icon is the back
        // resource or it has non-blank text; for example, a first action with text "Close" and any
        // icon qualifies.
        if (index == 0 && ((action.content.icon as? ResourceIcon)?.name == "ic_navigation_back_black" || text != null)) {
            // The click is reported to the handler first, then passed to NavigationHandler.
            setNavigationOnClickListener {
                actionHandler?.onActionClicked(action.content)
                NavigationHandler.onNavigationClick(context, it)
            }
            // The registry is loaded before loaderHolder is read, since the loader is taken from
            // it.
            IconLoaderRegistry.ensureLoaded()
            val loader = IconLoaderRegistry.loaderHolder.value.create()
            // The navigation icon and its content description are set inside the callback, from
            // the loaded result combined with the action's text.
            loader.request(action.content.icon, context = context)
                .into(null) { result ->
                    setNavigationIcon(
                        TextIconDrawable(context, result.icon, text = text).apply {
                            content = action.content
                            action.content.textColor?.let {
                                setTextColor(
                                    Color.parseColor(it)
                                )
                            }
                            showText = text != null
                            prepare()
                        }
                    )
                    action.content.icon?.contentDescription?.let {
                        navigationContentDescription = it
                    }
                }
            // A navigation action is not also added as a child view.
            return@forEachIndexed
        }
        // Every other start action becomes a child view, but only while a handler is set.
        actionHandler?.apply {
            addView(
                createActionView(
                    handler = this,
                    action = action
                )
            )
        }
    }

    fun setActionsEnd(actions: List<ToolbarAction>) {
        inflateMenu(R.menu.menu_blank)
        // Blank or missing text becomes null, so the item shows a custom view instead of a title.
        actions.forEach { action ->
            val text: CharSequence? = action.content.text
                ?.takeUnless { it.isBlank() }
                ?.let { value ->
                    SpannableString(value.uppercase(Locale.getDefault())).apply {
                        // The colour span covers the whole string; uppercasing keeps the length
                        // the same for most locales, so value.length fits the span.
                        action.content.textColor?.let {
                            setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(it)
                                ),
                                0,
                                value.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            // Items without text are added with a null title and rely on the action view below.
            menu.add(text).apply {
                if (text == null) {
                    actionHandler?.apply {
                        actionView = createActionView(
                            handler = this,
                            action = action
                        )
                    }
                }
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Returning true marks the click as handled.
                setOnMenuItemClickListener {
                    actionHandler?.onActionClicked(action.content)
                    true
                }
            }
        }
    }

    /**
     * The title is set from parsed HTML rather than plain text.
     */
    fun setTitle(source: HtmlSource) {
        title = HtmlParser.instance().parseHtml(source)
    }

    /**
     * Subclasses can override this to supply their own view for each action.
     */
    protected open fun createActionView(
        handler: HANDLER_TYPE,
        action: ToolbarAction
    ): ToolbarActionView {
        return ToolbarActionView(
            context = context,
            content = action,
            handler = handler
        )
    }

    companion object
}
