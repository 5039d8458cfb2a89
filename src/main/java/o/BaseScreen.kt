package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ScreenModel

/**
 * Base of the screens that name their layout by id: the layout ([getLayoutId]) is inflated as the
 * screen's view and the screen completes its views in [onBindingReady]. [viewInjectorFor] keeps the
 * screen attached to it while the screen's view lives.
 */
abstract class BaseScreen<M : ScreenModel> : Fragment() {

    /** The layout resource the screen inflates. */
    abstract fun getLayoutId(): Int

    /** Called once the layout is inflated and attached as the screen's view. */
    protected abstract fun onBindingReady(savedInstanceState: Bundle?)

    /** Keeps the screen that attached itself; cleared when the screen's view goes. */
    val viewInjectorFor: ViewInjector = ViewInjector()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(savedInstanceState)
    }

    override fun onDestroyView() {
        viewInjectorFor.detach()
        super.onDestroyView()
    }

    /** Holds the screen attached to it and answers it. */
    class ViewInjector {
        var screen: BaseScreen<*>? = null
            private set

        fun attach(screen: BaseScreen<*>) {
            this.screen = screen
        }

        fun detach() {
            screen = null
        }
    }
}
