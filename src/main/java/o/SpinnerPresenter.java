/*
 * Marker interface that adds no members to Android's SpinnerAdapter.
 */
package o;

import android.widget.SpinnerAdapter;

public interface SpinnerPresenter extends SpinnerAdapter {
}
