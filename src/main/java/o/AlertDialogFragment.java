/*
 * A dialog fragment that keeps its instance across activity recreation and carries a Params holder
 * of alert dialog settings: title, message, icon, three buttons, item lists from arrays, cursors
 * or adapters, a custom view, and cancel, key and item listeners. onCreate turns on instance
 * retention, and onDestroyView relies on that flag to keep the retained dialog from being
 * dismissed when its view is torn down.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class AlertDialogFragment extends DialogFragment {
    private Params params;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        new AlertDialog.Builder(activity);
        ListAdapter adapter = ((Params) null).adapter;
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance is what lets the getRetainInstance check in onDestroyView pass.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps the dialog, torn down with the view while the
        // fragment is kept, from sending a dismissal that would remove the fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Boxed fields can hold null, so an option can be left unset; many options come as a pair of a
     * resource id and a direct value.
     */
    public static final class Params {
        View customTitleView;
        Boolean cancelable;
        Integer iconId;
        CharSequence[] items;
        Drawable icon;
        CharSequence[] multiChoiceItems;
        Integer titleId;
        CharSequence title;
        Integer messageId;
        Cursor cursor;
        CharSequence message;
        Integer positiveButtonTextId;
        CharSequence positiveButtonText;
        AdapterView.OnItemSelectedListener onItemSelectedListener;
        Integer negativeButtonTextId;
        Cursor singleChoiceCursor;
        DialogInterface.OnCancelListener onCancelListener;
        Cursor multiChoiceCursor;
        DialogInterface.OnKeyListener onKeyListener;
        ListAdapter singleChoiceAdapter;
        Integer neutralButtonTextId;
        CharSequence negativeButtonText;
        Integer checkedItem;
        CharSequence[] singleChoiceItems;
        Boolean inverseBackgroundForced;
        Integer itemsId;
        CharSequence neutralButtonText;
        View view;
        Integer viewLayoutId;
        Integer iconAttributeId;
        ListAdapter adapter;
    }
}
