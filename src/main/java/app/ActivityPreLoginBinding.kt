/*
 * Looks up the pre-login layout's views by id once, when the binding is built, and sends taps on
 * four of them to a view model given later. Because requireViewById throws when an id is missing,
 * a layout without any of these views fails at construction rather than at first use. The login
 * button, both language buttons and the menu arrow get their click listeners only in setViewModel.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.PanelArrowView
import o.ShortcutView

/**
 * Binding of the pre-login layout: its views by id, and the view model whose choices its buttons
 * and menu arrow send.
 */
class ActivityPreLoginBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val content: ConstraintContainer = ViewCompat.requireViewById(root, R.id.content)
    @JvmField val backgroundImage: ImageView = ViewCompat.requireViewById(root, R.id.backgroundImage)
    @JvmField val overlay: View = ViewCompat.requireViewById(root, R.id.overlay)
    @JvmField val menuContainer: LinearLayout = ViewCompat.requireViewById(root, R.id.menuContainer)
    @JvmField val menuArrow: PanelArrowView = ViewCompat.requireViewById(root, R.id.menuArrow)
    @JvmField val selectLanguageButton: Button = ViewCompat.requireViewById(root, R.id.selectLanguageButton)
    @JvmField val languageButton: Button = ViewCompat.requireViewById(root, R.id.languageButton)
    @JvmField val loginButton: Button = ViewCompat.requireViewById(root, R.id.loginButton)
    @JvmField val bottomBar: View = ViewCompat.requireViewById(root, R.id.bottomBar)
    @JvmField val shortcutStart: ShortcutView = ViewCompat.requireViewById(root, R.id.shortcutStart)
    @JvmField val shortcutCenter: ShortcutView = ViewCompat.requireViewById(root, R.id.shortcutCenter)
    @JvmField val shortcutEnd: ShortcutView = ViewCompat.requireViewById(root, R.id.shortcutEnd)

    private var viewModel: PreLoginViewModel? = null

    fun getViewModel(): PreLoginViewModel? = viewModel

    /**
     * Each call replaces all four click listeners. They hold the view model passed in here rather
     * than reading the field, so calling this with null makes the taps do nothing. Before the
     * first call, this binding sets no listeners.
     */
    fun setViewModel(viewModel: PreLoginViewModel?) {
        this.viewModel = viewModel
        loginButton.setOnClickListener { viewModel?.onLoginSelected() }
        languageButton.setOnClickListener { viewModel?.onLanguageSelected() }
        selectLanguageButton.setOnClickListener { viewModel?.onLanguageSelected() }
        // The arrow only ever sends Hide; nothing in this binding shows the menu.
        menuArrow.setOnClickListener { viewModel?.onMenuEvent(MenuEvent.Hide) }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): ActivityPreLoginBinding = ActivityPreLoginBinding(null, root)
    }
}
