/*
 * A cursor adapter that inflates rows from a layout resource and leaves binding data to
 * subclasses. It starts with no cursor and with auto-requery on. It inflates one layout id for
 * both normal and drop-down rows.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter
{
    private LayoutInflater inflater;
    private int           dropDownLayoutResource;
    private int           layoutResource;

    @Deprecated
    public InflatingCursorAdapter(final Context context, final int layoutId)
    {
        super(context, null, true);

        this.dropDownLayoutResource = layoutId;
        this.layoutResource = layoutId;
        // The inflater is fetched once here and reused for every row the adapter creates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent)
    {
        // attachToRoot is false, so the parent's layout params apply but the adapter view adds the
        // row itself.
        return inflater.inflate(layoutResource, parent, false);
    }

    @Override
    public final View newDropDownView(final Context context, final Cursor cursor, final ViewGroup parent)
    {
        return inflater.inflate(dropDownLayoutResource, parent, false);
    }
}
