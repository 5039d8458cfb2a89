/*
 * Data-binding base that exposes the layout's RecyclerView as a field and passes 0 as
 * ViewDataBinding's local field count.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   protected RecyclerViewBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }
}
