/*
 * Builds a screen that lists contact options from a menu resource and acts on taps. newInstance
 * gets the fragment from the injector and stores a menu resource id, a title and a flag in its
 * arguments. onBindingReady reads these, inflates the menu into a Menu, and turns each item into a
 * row whose view id is the item id. onClick switches on that id, opens a tel:, mailto: or web URI
 * through openUri, then reports the tap to analytics.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import hr.telleza.android.jimba.mUCI.sme.rs.R

open class ContactOptionsFragment :
    ScreenBindingFragment<ContactOptionsBinding>(), View.OnClickListener {

    /**
     * Lazy, so arguments and isFeatureEnabled are read on first access rather than at
     * construction, and the value is then kept for the life of the instance.
     */
    private val trackingIdValue: String by lazy {
        analytics.contactTrackingId(isForGetCode, isFeatureEnabled)
    }

    private val screenNameValue: String by lazy {
        analytics.contactScreenName()
    }

    final override val trackingId: String
        get() = trackingIdValue

    final override val screenName: String
        get() = screenNameValue

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isForGetCode: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_FOR_GET_CODE) == true
    }

    final override val layoutId: Int
        get() = 2131558576

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setClickListener(this)
        binding.title.text = arguments?.getString(ARG_TITLE)
            ?: resources.getString(2131886689)

        // The fallback menu applies only when arguments is null, whereas newInstance always stores
        // a menu id.
        val menuResId = arguments?.getInt(ARG_MENU_RES_ID) ?: 2131623938

        // PopupMenu only serves to obtain a Menu instance the menu resource can be inflated into
        PopupMenu(context, null)
            .menu
            .apply {
                MenuInflater(context).inflate(menuResId, this)

            }
            .run {
                val inflater = LayoutInflater.from(context)
                val optionsContainer = binding.optionsContainer
                // Clears earlier rows so that binding again does not add each option twice.
                optionsContainer.removeAllViews()

                // Rows are added in menu item order, so the menu resource sets the on-screen
                // order.
                for (i in 0 until size()) {
                    val item: MenuItem = getItem(i)

                    val option = inflater.inflate(2131558617, optionsContainer, false)

                    option.requireViewById<ImageView>(R.id.optionIcon).background = item.icon
                    option.requireViewById<TextView>(R.id.optionTitle).text = item.title
                    option.requireViewById<TextView>(R.id.actionText).apply {
                        // Hides the action text when the condensed title equals this string
                        // resource, and otherwise shows the condensed title.
                        if (item.titleCondensed == getString(2131886704)) {
                            visibility = View.GONE
                        } else {
                            text = item.titleCondensed
                        }
                        // The working-hours option gets its own text appearance, and every other
                        // option shares one style.
                        setTextAppearance(
                            context,
                            if (item.itemId == R.id.optionSupportWorkingHours) {
                                2131952042
                            } else {
                                2131951623
                            }
                        )
                    }
                    // Giving the row the menu item id is what lets onClick route the tap.
                    option.id = item.itemId
                    option.setOnClickListener(this@ContactOptionsFragment)

                    optionsContainer.addView(option)
                }
            }
    }

    override fun onClick(v: View?) {
        // A null view or an id with no branch does nothing, and every matched branch records
        // analytics whether or not an app opened the URI.
        when (v?.id) {
            R.id.optionCall -> {
                openUri("tel:${getString(2131886688)}")
                analytics.trackCall(isForGetCode, isFeatureEnabled)
            }
            R.id.optionSendEmail -> {
                // Only the email branch passes a failure callback, so a toast appears only when no
                // app handles mailto.
                openUri("mailto:${getString(2131886665)}") {
                    Toast.makeText(context, getString(2131886628), Toast.LENGTH_SHORT).show()
                }
                analytics.trackSendEmail()
            }
            R.id.optionOpenWebsite -> {
                openUri(getString(2131886702))
                analytics.trackOpenWebsite(isForGetCode)
            }
            R.id.optionYoutube -> {
                openUri(getString(2131886700))
                analytics.trackYoutube()
            }
            R.id.optionFromAbroad -> {
                openUri("tel:${getString(2131886675)}")
                analytics.trackCallFromAbroad(isForGetCode, isFeatureEnabled)
            }
            R.id.optionCardBlockingService -> {
                openUri("tel:${getString(2131886669)}")
                analytics.trackCardBlockingService()
            }
            R.id.optionLinkedIn -> {
                openUri(getString(2131886694))
                analytics.trackLinkedIn()
            }
            R.id.optionTwitter -> {
                openUri(getString(2131886695))
                analytics.trackTwitter()
            }
            R.id.optionViberCommunity -> {
                openUri(getString(2131886697))
                analytics.trackViberCommunity()
            }
            R.id.optionWikipedia -> {
                openUri(getString(2131886699))
                analytics.trackWikipedia()
            }
            R.id.optionWebChat -> {
                openUri(getString(2131886701))
                analytics.trackWebChat()
            }
        }
    }

    /**
     * Returns silently if the fragment has no context. Otherwise it wraps the URI in an
     * ACTION_VIEW intent, starts it only when some activity resolves it, and runs onFailure if
     * none does.
     */
    private fun openUri(uri: String, onFailure: (() -> Unit)? = null) {
        val ctx = context ?: return
        Uri.parse(uri)
            .run {
                Intent(Intent.ACTION_VIEW, this)
                    .apply {
                        if (resolveActivity(ctx.packageManager) != null) {
                            ctx.startActivity(this)
                        } else onFailure?.invoke()
                    }
            }
    }

    companion object {
        private const val ARG_MENU_RES_ID = "menuResId"
        private const val ARG_TITLE = "title"
        private const val ARG_IS_FOR_GET_CODE = "isForGetCode"

        /**
         * Uses the default menu, a null title (shown as the fallback string) and a false flag.
         */
        fun newInstance(context: Context) =
            newInstance(context, 2131623938, null, false)

        fun newInstance(
            context: Context,
            menuResId: Int,
            title: String?,
            isForGetCode: Boolean
        ): ContactOptionsFragment {
            // The instance comes from the injector's fragment component, not a constructor, and
            // the arguments are attached before it is returned.
            return AppInjector.get(context)
                .fragmentComponent()
                .contactOptionsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(ARG_MENU_RES_ID, menuResId)
                        putString(ARG_TITLE, title)
                        putBoolean(ARG_IS_FOR_GET_CODE, isForGetCode)
                    }
                }
        }
    }
}
