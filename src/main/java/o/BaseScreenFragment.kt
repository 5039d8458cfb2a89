package o

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ListenerLookup

/**
 * Base of the app's screen fragments: each says the id it is tracked under, the name of its shared
 * transition and whether it is enabled, and completes itself in [onBindingReady] once its view (if
 * it has one) is made and its state restored. A screen that is a page of a host registers with
 * [screenContentHost]; [toolbarInfo] is the toolbar the host shows it under, null until set.
 */
abstract class BaseScreenFragment : Fragment() {

    /** The toolbar the screen is shown under (its title view). */
    class ToolbarInfo(@JvmField val titleView: TextView?)

    var toolbarInfo: ToolbarInfo? = null

    open fun getTrackingId(): String? = null

    open fun getTransitionName(): String? = null

    open fun isEnabled(): Boolean = true

    /** Called once a view (if any) is made and the saved state restored. */
    protected open fun onBindingReady(savedInstanceState: Bundle?) {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onBindingReady(savedInstanceState)
    }

    /** A screen without a view gets no onViewStateRestored: it is ready once its activity is made. */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (view == null) {
            onBindingReady(savedInstanceState)
        }
    }

    /**
     * The host that shows this screen as one of its pages: the nearest parent fragment, else the
     * activity, that is a [ScreenContentHost]; without one this fails.
     */
    fun screenContentHost(): ScreenContentHost =
        ListenerLookup.find(this, null, ScreenContentHost::class.java)
            ?: throw IllegalStateException("no ScreenContentHost holds " + javaClass.simpleName)
}
