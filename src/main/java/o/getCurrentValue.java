/*
 * Input filter for a TextView that sends incoming text through the hasToken object returned by
 * hasToken.RemoteActionCompatParcelizer(). It switches on an int read from that object. In case 1
 * the inserted range goes to its three-argument MediaBrowserCompatCustomActionResultReceiver,
 * while in cases 0 and 3 the text passes unchanged and a callback is registered instead. That
 * callback is the nested RemoteActionCompatParcelizer, and when its write runs it reprocesses the
 * whole view text and sets it back, keeping the selection.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class getCurrentValue implements InputFilter {

    private final TextView textView;
    private hasToken.MediaBrowserCompatCustomActionResultReceiver initCallback;

    getCurrentValue(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // In layout previews the input is returned untouched and hasToken is never queried.
        if (textView.isInEditMode()) {
            return source;
        }
        switch (hasToken.RemoteActionCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver()) {
            case 1: {
                // skip only when the view's own text is set into an empty buffer
                if ((dend != 0 || dstart != 0 || dest.length() != 0 || source != textView.getText())
                        && source != null) {
                    // Cutting to start..end first means the call always gets offsets 0 and the
                    // full length. For source "hello" with start 1 and end 3, it receives "el"
                    // with 0 and 2.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    source = hasToken.RemoteActionCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver(source, 0 /*start*/,
                            source.length() /*end*/);
                }
                break;
            }
            case 0:
            case 3: {
                final hasToken instance = hasToken.RemoteActionCompatParcelizer();
                // Created once and reused, so repeated filtering in these cases registers the same
                // callback object each time.
                if (initCallback == null) {
                    initCallback = new RemoteActionCompatParcelizer(textView, this);
                }
                instance.MediaBrowserCompatCustomActionResultReceiver(initCallback);
                break;
            }
        }
        // Any other int skips both cases and returns the text as it came in.
        return source;
    }

    /**
     * Negative offsets count as absent. Start 2 with end -1 places a cursor at 2, and when both
     * are negative the selection is left alone.
     */
    static void setSelectionSafe(Spannable text, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        } else if (start >= 0) {
            Selection.setSelection(text, start);
        } else if (end >= 0) {
            Selection.setSelection(text, end);
        }
    }

    static final class RemoteActionCompatParcelizer extends hasToken.MediaBrowserCompatCustomActionResultReceiver {

        private final Reference<TextView> textViewRef;
        private final Reference<getCurrentValue> filterRef;

        RemoteActionCompatParcelizer(final TextView textView,
                                     final getCurrentValue filter) {
            // Weak references mean this callback does not keep the view or the filter from being
            // collected.
            textViewRef = new WeakReference<>(textView);
            filterRef = new WeakReference<>(filter);
        }

        @Override
        public void write() {
            super.write();
            final TextView textView = textViewRef.get();
            final InputFilter filter = filterRef.get();
            if (filter != null && textView != null) {
                final InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    // Work happens only if this exact filter is still installed on the view. A
                    // removed filter, a cleared reference or a detached view ends the callback
                    // without changes.
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == filter) {
                            if (!textView.isAttachedToWindow()) {
                                return;
                            }
                            final CharSequence text = textView.getText();
                            final CharSequence newText = hasToken.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(text);
                            // Getting the same object back means nothing changed, so setText and
                            // the selection restore are skipped.
                            if (text == newText) {
                                return;
                            }

                            // Read from the new text before setText, then reapplied afterwards so
                            // the cursor position survives the replacement.
                            final int selectionStart = Selection.getSelectionStart(newText);
                            final int selectionEnd = Selection.getSelectionEnd(newText);

                            textView.setText(newText);

                            if (newText instanceof Spannable) {
                                setSelectionSafe((Spannable) newText, selectionStart, selectionEnd);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

}
