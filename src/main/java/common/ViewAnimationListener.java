/*
 * Callbacks for the start, end and cancel of a view animation, each given the animated view.
 */
package common;

import android.view.View;

public interface ViewAnimationListener {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
