/*
 * Hosts screens as fragments in one content container and drives navigation between them. Each
 * shown screen is added under a unique fragment tag and pushed on the back stack. fragmentTagsMap
 * records the latest fragment tag for each screen tag, so pop instructions can find where to pop
 * to. navigate applies a screen's pop instruction first, then opens the screen externally or shows
 * it here. Back-stack changes notify the top screen or finish the activity, and action requests go
 * by reflection to a lazily created handler.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import o.ActionRequest
import com.microblink.library.R
import ui.ScreenFragment
import java.lang.reflect.Method

abstract class NavigationActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener, ActionRequestHandler {

    private var tagCounter = 0
    /**
     * Holds at most one entry per screen tag, because showFragment removes any earlier entry for
     * the same screen tag before adding the new one.
     */
    private lateinit var fragmentTagsMap: ArrayList<FragmentTagEntry>
    lateinit var onActivityResultListener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
    lateinit var onPermissionsResultListener: (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit

    private var screenManager: ScreenManager by ActivityPropertyDelegate()
    private var callingAction: ActionNavigate? by NullableActivityPropertyDelegate()

    private val serviceLookup: ScreenServices by lazy {
        ComponentScopes.scopeOf(this).resolve(
            ScreenServices::class, null, null
        )
    }

    /**
     * Scans fragments from last added to first and returns the topmost ScreenFragment, or null
     * when none is one.
     */
    val topListener: ScreenFragment<*, *>?
        get() {
            for (index in supportFragmentManager.fragments.indices.reversed()) {
                val listener =
                    supportFragmentManager.fragments[index]
                if (listener is ScreenFragment<*, *>) {
                    return listener
                }
            }
            return null
        }

    /**
     * Created once on first use, with synchronized initialization, and shared by actionHandler()
     * and handleRequest.
     */
    private val actionHandlerValue: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createActionHandler(this)
    }

    protected fun actionHandler(): Any = actionHandlerValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558430)

        // Restores the tag map after recreation so pops can still reach restored fragments; a
        // first start begins with an empty map.
        fragmentTagsMap = savedInstanceState?.getParcelableArrayList("fragmentTagsMap")
            ?: arrayListOf()

        supportFragmentManager.addOnBackStackChangedListener(this)

        // The container is empty only on first creation; after recreation the fragment manager
        // restores the fragments, so the initial screen is not added twice.
        if (null == supportFragmentManager.findFragmentById(R.id.content)) {
            showScreen(screenManager, null, callingAction)
        }
    }

    override fun onResume() {
        super.onResume()
        topListener?.onScreenShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("fragmentTagsMap", fragmentTagsMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showScreen(
        screen: ScreenManager,
        indices: List<FragmentTagEntry>?,
        cause: ActionNavigate?
    ) {
        // Only the first screen is shown; a null or empty list shows nothing.
        val screens = screen.screens ?: listOf()

        if (screens.isEmpty())
            return

        val holder = screens[0]
        val controller = ScreenContext(screen, 0, cause)

        if (indices != null) {
            controller.fragmentTags = indices
        }

        val newFragment = serviceLookup.fragmentFactory()
            .createFragment(holder, controller, this)
        holder.write()
        val fragTag = holder.screenTag

        showFragment(newFragment, fragTag)
    }

    fun showFragment(newFragment: ScreenFragment<*, *>, fragTag: String) {
        val trans = supportFragmentManager.beginTransaction()
        // Each shown fragment gets its own tag, derived from the screen tag.
        val tag = StringBuilder().append(fragTag).append(tagCounter++).append("p6Pe!#").toString()

        val fragmentTag =
            fragmentTagsMap.firstOrNull { it.screenTag == fragTag }

        fragmentTag?.let { fragmentTagsMap.remove(it) }
        fragmentTagsMap.add(FragmentTagEntry(fragTag, tag))

        trans.add(R.id.content, newFragment, tag)
        if (!trans.isAddToBackStackAllowed) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        trans.addToBackStack(tag)
        commitTransaction(trans)
    }

    /**
     * Open so a subclass can change how the transaction is committed; by default commit()
     * schedules the transaction rather than running it at once.
     */
    protected open fun commitTransaction(transaction: FragmentTransaction) {
        transaction.commit()
    }

    fun navigate(
        screen: ScreenManager,
        indices: List<FragmentTagEntry>?,
        cause: ActionNavigate? = null
    ) {
        // The pop instruction is applied before the new screen is shown, and passing false
        // schedules the pop instead of running it immediately.
        handleTemplate(screen.popInstruction, false)

        if (screen.opensExternally) {
            openExternally(this, screen, cause)
        } else {
            showScreen(screen, indices, cause)
        }

    }

    /**
     * With more than one entry it pops the top one, at once when includePrevious is true and
     * scheduled otherwise; with one or none left it finishes instead of leaving the container
     * empty.
     */
    fun popBackStackOrFinish(includePrevious: Boolean) {
        val count = supportFragmentManager.backStackEntryCount

        if (count != null && count > 1) {
            if (includePrevious) {
                supportFragmentManager.popBackStackImmediate(null, 0)
            } else {
                supportFragmentManager.popBackStack(null, 0)
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount

        if (count != null && count > 1)
            super.onBackPressed()
        else
            finish()
    }

    abstract fun openExternally(
        context: Context,
        screen: ScreenManager,
        cause: ActionNavigate?
    )


    fun handleTemplate(
        template: PopInstruction?,
        includePrevious: Boolean
    ) {
        if (template == null) {
            return
        }

        // Pops back to the first target still present and also removes it when inclusive, since
        // flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; if no target is present, nothing is
        // popped.
        if (template.targetTags != null) {
            val tag =
                findExistingTag(template.targetTags)
                    ?: return

            openTagged(tag, includePrevious, if (template.inclusive) 1 else 0)
        } else {
            // A null name with the inclusive flag pops the whole back stack.
            openTagged(null, includePrevious, 1)
        }
    }

    // Returns the first tag whose fragment is still held by the fragment manager.
    private fun findExistingTag(tags: List<String>?): String? {
        // A candidate matches by screen tag or by fragment tag, and the candidate itself is
        // returned, not the entry's fragment tag.
        tags?.forEach {
            val latestTag =
                fragmentTagsMap.find { parser -> parser.screenTag == it || parser.fragmentTag == it }
            if (supportFragmentManager.findFragmentByTag(latestTag?.fragmentTag) != null) {
                return it
            }
        }

        return null
    }

    private fun openTagged(tag: String?, includePrevious: Boolean, flags: Int) {
        // A screen tag missing from the map ends the call without popping; a null tag leaves the
        // flags alone to decide what is popped.
        val fragmentTag: String? = if (tag != null) {
            (fragmentTagsMap.firstOrNull { it.screenTag == tag } ?: return).fragmentTag
        } else {
            null
        }

        if (includePrevious) {
            supportFragmentManager.popBackStackImmediate(fragmentTag, flags)
        } else {
            supportFragmentManager.popBackStack(fragmentTag, flags)
        }
    }

    override fun onBackStackChanged() {
        val count = supportFragmentManager.backStackEntryCount

        // A non-empty stack means a screen is now on top, so it is told it is shown; an empty
        // stack finishes the activity.
        if (count != null && count != 0) {
            topListener?.onScreenShown()
        } else {
            finish()
        }
    }

    override fun handleRequest(request: ActionRequest) {
        val handler = actionHandlerValue
        // The handler's class is loaded at runtime, so its method is looked up reflectively and cached.
        try {
            // The activity is passed both as itself and as the ActionRequestHandler, matching the
            // three parameters of the looked-up method.
            val args = arrayOf<Any?>(this, this, request)
            // The method is looked up once and is then served from the shared cache under a fixed
            // key.
            var method = ProtectedClassLoader.methodCache[1069726410]
            if (method == null) {
                val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22329).toChar()
                val offset = TextUtils.indexOf("", "", 0, 0) + 1459
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                method = (ProtectedClassLoader.loadClass(
                    key,
                    offset,
                    29 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>).getMethod(
                    "write",
                    NavigationActivity::class.java,
                    ActionRequestHandler::class.java,
                    ActionRequest::class.java
                )
                ProtectedClassLoader.methodCache[1069726410] = method
            }
            (method as Method).invoke(handler, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the handler's own exceptions in InvocationTargetException, so
            // the cause is rethrown to surface the original; lookup errors without a cause are
            // rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    companion object {
        /**
         * Finds the index of the screen with the specified tag in the back stack.
         * If no such screen is found the value returned will be one higher
         * than the current back stack index.
         *
         * @param backstackFragments The screen models in the back stack.
         * @param currentIndex The current index in the back stack.
         * @param tag The tag of the screen to find in the back stack.
         * @return The index of the screen in the back stack, or `currentIndex + 1` if it cannot be found.
         */
        fun indexOfTag(
            backstackFragments: List<ScreenModel>,
            currentIndex: Int,
            tag: String
        ): Int {
            val index =
                backstackFragments.indexOfFirst { it.screenTag == tag }
            // For example, tags [a, b, c] with currentIndex 1 give 2 for c and also 2 for an
            // unknown tag.
            return if (index == -1) currentIndex + 1 else index
        }
    }
}
