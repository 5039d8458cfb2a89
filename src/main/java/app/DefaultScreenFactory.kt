/*
 * Picks a screen factory by the source's screenType string and casts the source to the type that
 * factory expects. Seven type strings are handled, and any other string throws
 * IllegalStateException. Only the modal factory also receives the Context.
 */
package app

import android.content.Context
import android.util.ArrayMap

public object DefaultScreenFactory: ScreenFactory {

    @JvmStatic
    public val screenTypes: Map<String, String> = ArrayMap<String, String>(5)

    override fun removeScreenType(screenType: String): Boolean {
        // Delegates to ScreenFactory.supportedTypes and returns that call's result unchanged.
        return ScreenFactory.supportedTypes.remove(screenType)
    }

    override fun createScreen(
        source: EventSource,
        args: ScreenArgs,
        context: Context,
    ): Screen<*, *> {
        // The cast in each branch must match the type string; a source of another class throws
        // ClassCastException before its factory is reached.
        return when (source.screenType) {
            "AEScreenBottomNavigation" -> {
                BottomNavigationScreenFactory
                    .create(source as BottomNavigationSource, args)
            } "AEScreenGenerateCode" -> {
                GenerateCodeScreenFactory
                    .create(source as DeviceSource, args)
            } "AEScreenPanel" -> {
                PanelScreenFactory
                    .create(source as PanelSource, args)
            } "AEScreenModalPullUp" -> {
                ModalPullUpScreenFactory
                    .create(source as EncodedSource, args)
            } "AEScreenParallax" -> {
                ParallaxScreenFactory
                    .create(source as ParallaxSource, args)
            } "AEScreenSwipeableHeaders" -> {
                SwipeableHeadersScreenFactory
                    .create(source as LogSource, args)
            } "AEScreenModal" -> {
                ModalScreenFactory
                    .create(source as ModalSource, args, context)
            }
            else -> throw IllegalStateException("Screen type not supported")
        }
    }
}
