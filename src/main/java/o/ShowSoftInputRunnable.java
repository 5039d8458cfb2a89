/*
 * Runnable that asks the view's InputMethodManager to show the soft keyboard for the held view,
 * using the SHOW_IMPLICIT flag.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {

    private View view;

    public ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

}
