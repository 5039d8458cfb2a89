/*
 * Keeps swiping layers in a group so that starting a swipe on one closes every other layer in the
 * list.
 */
package o

class SwipeGroup {
    internal val layers = ArrayList<SwipingLayerLayout>()

    /**
     * Null throws; the layer is closed, and it joins the group only when it has no listener yet.
     */
    fun attach(preset: SwipingLayerLayout?, groupId: Int) {
        if (preset == null) {
            throw IllegalStateException("Couldn't find SwipingLayerLayout in target view")
        }
        preset.setIsOpen(false, false)

        if (preset.onSwipeStateChangedListener == null) {
            preset.onSwipeStateChangedListener = SwipeStateListener(groupId)
            layers += preset
            return
        }
        // A layer that already has a listener is left as it is
        preset.onSwipeStateChangedListener
    }

    inner class SwipeStateListener constructor(
        private var index: Int
    ) : ui.SwipeLayout.OnSwipeStateChangedListener {
        /**
         * Compared by identity, so only the swiping layer stays open.
         */
        override fun onSwipeStarted(preset: SwipingLayerLayout) {
            layers.forEach {
                if (it !== preset) {
                    it.setIsOpen(false, true)
                }
            }
        }
    }
}
