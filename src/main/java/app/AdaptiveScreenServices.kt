package app

import android.content.Context
import o.AEScreenData
import o.AdaptiveScreen
import ui.ModelBase
import ui.ScreenFactory
import ui.ScreenState

/**
 * What the navigation screens resolve from the container: each screen that getScreenManager*
 * answers is shown as an [AdaptiveScreen] with its model and view model. A screen reloads when
 * its id stands in [ScreenFactory.screenIds].
 */
object AdaptiveScreenServices : ScreenServices, ScreenFragmentFactory, ScreenFactory {

    override fun fragmentFactory(): ScreenFragmentFactory = this

    override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context): ui.ScreenFragment<*, *> =
        screenOf(screen as AEScreenBase)

    /** The screen keeps a state of its own, so [state] is not read. */
    override fun create(model: ModelBase, state: ScreenState, context: Context): ui.ScreenFragment<*, *> =
        screenOf(model as AEScreenBase)

    private fun screenOf(model: AEScreenBase) = AdaptiveScreen().apply {
        screen = model
        screenData = AEScreenData(model)
    }

    override fun shouldReload(screenId: String): Boolean = screenId in ScreenFactory.screenIds()
}
