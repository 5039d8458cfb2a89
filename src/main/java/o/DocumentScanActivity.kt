/*
 * Two Context extensions. showDialog builds and shows an AlertDialog from a DialogConfig, and for
 * each title, message and button it uses the literal text if there is one, else the resource id.
 * loadAnimationWithCallbacks loads an animation resource and attaches optional start and end
 * callbacks.
 */
package o

import android.app.AlertDialog
import app.DialogConfig
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

fun Context.showDialog(spec: DialogConfig) {
    val dialogBuilder = AlertDialog.Builder(this)

    // The resource title is used only when the literal title is null; if both are null, no title
    // is set.
    spec.title?.let(dialogBuilder::setTitle) ?: spec.titleRes?.let(
        dialogBuilder::setTitle
    )

    spec.message?.let(dialogBuilder::setMessage) ?: spec.messageRes?.let(
        dialogBuilder::setMessage
    )

    // A button is added only if it has text or a resource id, and it uses the listener from the
    // config.
    spec.positiveText?.let {
        dialogBuilder.setPositiveButton(it, spec.positiveListener)
    } ?: spec.positiveTextRes?.let {
        dialogBuilder.setPositiveButton(it, spec.positiveListener)
    }

    spec.negativeText?.let {
        dialogBuilder.setNegativeButton(it, spec.negativeListener)
    } ?: spec.negativeTextRes?.let {
        dialogBuilder.setNegativeButton(it, spec.negativeListener)
    }

    spec.neutralText?.let {
        dialogBuilder.setNeutralButton(it, spec.neutralListener)
    } ?: spec.neutralTextRes?.let {
        dialogBuilder.setNeutralButton(it, spec.neutralListener)
    }

    dialogBuilder
        .setCancelable(spec.cancelable)
        .create()
        .show()
}

fun Context.loadAnimationWithCallbacks(
    animationResId: Int,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?
): Animation = AnimationUtils.loadAnimation(this, animationResId).apply {
    // This sets the animation's listener, replacing any earlier one; repeat events are ignored.
    setAnimationListener(
        object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {
                onAnimationStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
}
