/*
 * Routes paste menu items and drag-and-drop drops into the receive-content path for views that
 * declare receivable MIME types, on releases below API 31. Drops need the hosting Activity, which
 * is found by unwrapping the view's context, so that drag permissions can be requested before the
 * content is delivered.
 */
package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

final class ReceiveContentHandler {
    static boolean handleMenuItem(TextView textView, int i) {
        ClipData clipData;
        // Returns false, leaving default handling in place, on API 31 and up, for views without
        // receivable MIME types, or for any item other than paste and paste-as-plain-text.
        if (Build.VERSION.SDK_INT >= 31 || ViewCompat.getOnReceiveContentMimeTypes(textView) == null
                || (i != android.R.id.paste && i != android.R.id.pasteAsPlainText)) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) textView.getContext().getSystemService("clipboard");
        if (clipboardManager == null) {
            clipData = null;
        } else {
            clipData = clipboardManager.getPrimaryClip();
        }
        if (clipData != null && clipData.getItemCount() > 0) {
            // Source 1 marks clipboard content. Flag 1 (convert to plain text) is set for
            // paste-as-plain-text, and 0 for a normal paste.
            ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(clipData, 1).setFlags(i != android.R.id.paste ? 1 : 0).build());
        }
        // Returns true even when the clipboard is empty or missing, so the paste item still counts
        // as handled.
        return true;
    }

    static boolean handleDragEvent(View view, DragEvent dragEvent) {
        // Only drags with a null local state are handled. The lower bound of 24 matches the
        // availability of requestDragAndDropPermissions.
        if (Build.VERSION.SDK_INT < 31 && Build.VERSION.SDK_INT >= 24 && dragEvent.getLocalState() == null && ViewCompat.getOnReceiveContentMimeTypes(view) != null) {
            Activity activity = findActivity(view);
            if (activity == null) {
                return false;
            }
            // Action 1 is ACTION_DRAG_STARTED. Views other than TextView return true to accept the
            // drag, and TextViews return false.
            if (dragEvent.getAction() == 1) {
                return !(view instanceof TextView);
            }
            // Action 3 is ACTION_DROP. TextViews first move the cursor to the drop point; other
            // views receive the clip directly.
            if (dragEvent.getAction() == 3) {
                return view instanceof TextView ? DropActions.dropIntoTextView(dragEvent, (TextView) view, activity) : DropActions.dropIntoView(dragEvent, view, activity);
            }
        }
        return false;
    }

    static Activity findActivity(View view) {
        Context context = view.getContext();
        while (true) {
            // Walks base contexts until an Activity is found. A context that is not a
            // ContextWrapper ends the search with null.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    static final class DropActions {
        static boolean dropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            // Batch editing groups the selection move and the insertion into one edit. The finally
            // block makes sure endBatchEdit runs even if receiving throws.
            textView.beginBatchEdit();
            try {
                Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
                // Source 3 marks drag-and-drop content, which is inserted at the selection just
                // set from the drop coordinates.
                ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
                return true;
            } finally {
                textView.endBatchEdit();
            }
        }

        static boolean dropIntoView(DragEvent dragEvent, View view, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
            return true;
        }
    }
}
