/*
 * Abstract data binding for a report layout that holds its LinearLayout container and a
 * ReportModel that subclasses set through setModel.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReportBinding extends ViewDataBinding {

  public final LinearLayout container;
  protected ReportModel model;

  protected ReportBinding(Object p_DataBindingComponent, View p_Root,
      LinearLayout p_Container) {
    // Passes 0 as the count of observed local fields.
    super(p_DataBindingComponent, p_Root, 0);
    this.container = p_Container;
  }

  public abstract void setModel(ReportModel p_Model);
}
