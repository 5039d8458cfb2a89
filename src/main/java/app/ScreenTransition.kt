package app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/** The transitions of the modal screens, under the names they use. */
typealias TransitionGroup = androidx.transition.TransitionSet
typealias BaseTransition = androidx.transition.Transition

/**
 * A modal's container coming in: it slides up from the bottom of the screen to its place, and
 * back down when it goes.
 */
class ScreenTransition : Visibility() {

    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, sceneRoot.height.toFloat(), 0f)

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, sceneRoot.height.toFloat())
}
