/*
 * Immutable snapshot of one transition, taken in the constructor. It stores the listener, bounds,
 * matrix, callback and future as given, and derives a key and an item id list from the bundle.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.common.util.concurrent.ListenableFuture;

final class TransitionInfo {
    final int index;
    final List<Integer> ids;
    final String key;
    final TransitionCallbacks.Listener listener;
    final Matrix matrix;
    final ListenableFuture<Void> future;
    final Rect bounds;
    final TransitionCallback menu;
    final int id;

    TransitionInfo(TransitionBundle bundle, TransitionCallbacks.Listener listener, Rect rect, int index, int id, Matrix matrix, TransitionCallback callback, ListenableFuture<Void> future) {
        this.listener = listener;
        this.id = id;
        this.index = index;
        this.bounds = rect;
        this.matrix = matrix;
        this.menu = callback;
        // The key is only the bundle's hash code as text, so two bundles with equal hashes get the
        // same key.
        this.key = String.valueOf(bundle.hashCode());
        this.ids = new ArrayList<>();
        // Throws NullPointerException if the bundle has no item list. The ids are copied in
        // iteration order into a new list, so later changes to the bundle's items do not show
        // here.
        for (TransitionItem item : Objects.requireNonNull(bundle.getItems())) {
            this.ids.add(Integer.valueOf(item.getId()));
        }
        this.future = future;
    }
}
