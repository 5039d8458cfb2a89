package o;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * Decides whether an editor action of a search field is consumed (o.EditorActionListener asks it):
 * the action submits the field's text to the query listener, which answers whether it handled it.
 */
public final class ConsumeResult {

    static boolean handleEditorAction(ConsumeResult result, SearchView.OnQueryTextListener listener, TextView view) {
        // Without a listener nothing takes the query, so the action is left to the TextView.
        if (listener == null) {
            return false;
        }
        CharSequence text = view.getText();
        return listener.onQueryTextSubmit(text == null ? "" : text.toString());
    }
}
