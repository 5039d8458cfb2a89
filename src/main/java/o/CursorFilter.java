/*
 * Adapts android.widget.Filter to a cursor source. performFiltering asks the callbacks for a
 * cursor off the UI thread, publishResults swaps it in on the UI thread, and the text shown for a
 * result also comes from the callbacks.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

/**
 * <p>Filter that delegates cursor queries to its callbacks.</p>
 */
final class CursorFilter extends Filter {

    private FilterCallbacks callbacks;

    CursorFilter(FilterCallbacks callbacks) {
      this.callbacks = callbacks;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
      return callbacks.convertCursorToString((Cursor) obj);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
      Cursor cursor = callbacks.runQuery(constraint);

      FilterResults filterResults = new FilterResults();
      // A null cursor yields count 0 and null values, so publishResults keeps the current cursor.
      if (cursor != null) {
        filterResults.count = cursor.getCount();
        filterResults.values = cursor;
      } else {
        filterResults.count = 0;
        filterResults.values = null;
      }
      return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
      Cursor oldCursor = callbacks.getCursor();

      // Skips null results and the cursor already held, so changeCursor never receives the cursor
      // it already has.
      if (results.values != null && results.values != oldCursor) {
        callbacks.changeCursor((Cursor) results.values);
      }
    }

    interface FilterCallbacks {
      CharSequence convertCursorToString(Cursor cursor);
      Cursor runQuery(CharSequence constraint);
      Cursor getCursor();
      void changeCursor(Cursor cursor);
    }
  }
