/*
 * Do-nothing ViewAnimationListener, so a subclass overrides only the animation events it needs.
 */
package common;

import android.view.View;

public class EmptyViewAnimationListener implements ViewAnimationListener {
    public void onAnimationCancel(View view) {
    }

    public void onAnimationEnd(View view) {
    }

    public void onAnimationStart(View view) {
    }
}
