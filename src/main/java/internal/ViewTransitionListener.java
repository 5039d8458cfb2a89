/*
 * Listener with start and end callbacks, each given the affected View.
 */
package internal;

import android.view.View;

interface ViewTransitionListener {
    void onEnd(View view);

    void onStart(View view);
}
