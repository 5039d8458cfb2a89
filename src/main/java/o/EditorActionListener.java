/*
 * Routes a TextView's editor actions, together with a stored ConsumeResult and search query
 * listener, to the static ConsumeResult.handleEditorAction.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private SearchView.OnQueryTextListener queryListener;
    private ConsumeResult consumeResult;

    public EditorActionListener(ConsumeResult consumeResult, SearchView.OnQueryTextListener queryListener) {
        this.consumeResult = consumeResult;
        this.queryListener = queryListener;
    }

    /**
     * The action id and key event are ignored; the returned boolean tells the TextView whether the
     * action was handled.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ConsumeResult.handleEditorAction(consumeResult, queryListener, textView);
    }
}
