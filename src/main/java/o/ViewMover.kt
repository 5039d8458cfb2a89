/*
 * Small view helpers for moving a view to a new parent, finding an ancestor of an exact class and
 * limiting how often a click handler runs.
 */
@file:JvmName("ViewMover")

package o

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

fun moveView(toParent: ViewGroup, view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
    toParent.addView(view)
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewParent> ViewParent.findParentOfType(c: Class<T>): T? {
    // The exact class must match, so subclasses of c are skipped; returns null once the top of the
    // hierarchy is reached.
    return if (this.parent?.javaClass == c) {
        this.parent as T
    } else {
        this.parent?.findParentOfType(c)
    }
}

fun View.setThrottledClickListener(delayMs: Long, onClick: (View) -> Unit) {
    // Each listener keeps its own timestamp, starting at zero so the first click always passes;
    // later clicks within delayMs of the last accepted click are dropped.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > delayMs) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}
