/*
 * Binds a header layout to a model by painting the root linear layout's background with a hex
 * color looked up through the model's color source. The constructor maps seven views into a
 * bindings array, tags the root view with this binding and schedules a first rebind. setModel
 * marks the model bit dirty and requests another rebind. executeBindings takes and clears the
 * dirty flags under the lock, then applies the color whenever either of the two low bits was set.
 */
package o

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

class CollapsingHeaderBinding : BindingBase {
  private val rootLayout: LinearLayout

  /**
   * Starting at -1 sets every bit until the constructor narrows it to 2.
   */
  private var dirtyFlags: Long = -1L

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_TO_INDEX))

  /**
   * Slot 0 is the root layout; slots 1 to 6 come from VIEW_ID_TO_INDEX and are handed to the base
   * class in its own order.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[4] as AppBarLayout, bindings[3] as CoordinatorLayout, bindings[5] as LinearLayout, bindings[6] as FrameLayout, bindings[1] as FrameLayout, bindings[2] as PullRefreshView) {
    this.rootLayout = bindings[0] as LinearLayout
    this.rootLayout.setTag(null)
    root.setTag(R.id.dataBinding, this)
    synchronized(this) {
      // Bit 2 marks a pending initial bind, so the first executeBindings runs even with no model
      // set.
      this.dirtyFlags = 2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags == 0L) return false
    }
    return true
  }

  public override fun executeBindings() {
    var dirty = 0L
    var hexColor: String?
    synchronized(this) {
      dirty = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val model = this.model
    hexColor = null
    // Mask 3 covers the model bit (1) and the initial bit (2); for example, dirty 2 gives 2, so
    // the lookup still runs.
    val changedFlags = dirty and 3L
    if (changedFlags != 0L) {
      val colorLookup: ColorLookup?
      if ((model != null)) {
        colorLookup = model.colorSource.lookup(model as ObservableOwner, HeaderModel.FIELD_IDS[0]) as ColorValue?
      } else {
        colorLookup = null
      }
      if (colorLookup != null) {
        hexColor = colorLookup.hexColor
      }
    }
    if (changedFlags != 0L) {
      val view: View = this.rootLayout
      // A null color leaves the current background untouched, and parseColor throws on a malformed
      // string.
      if (hexColor != null) view.setBackgroundColor(Color.parseColor(hexColor))
    }
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var handled = false
    // Only variable id 20 is accepted; any other id returns false.
    if (20 == variableId) {
      handled = true
      setModel(variable as HeaderState?)
    }
    return handled
  }

  companion object {
    // Maps view ids to their slot in the bindings array.
    private val VIEW_ID_TO_INDEX: SparseIntArray = SparseIntArray()

    init {
      VIEW_ID_TO_INDEX.put(R.id.pinnedHeader, 1)
      VIEW_ID_TO_INDEX.put(R.id.pullToRefresh, 2)
      VIEW_ID_TO_INDEX.put(R.id.coordinator, 3)
      VIEW_ID_TO_INDEX.put(R.id.appbarLayout, 4)
      VIEW_ID_TO_INDEX.put(R.id.header, 5)
      VIEW_ID_TO_INDEX.put(R.id.pinnedFooter, 6)
    }
  }

  override fun setModel(model: HeaderState?) {
    this.model = model
    synchronized(this) {
      // The OR keeps other pending bits, such as the initial-bind bit.
      this.dirtyFlags = (this.dirtyFlags or 1L)
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }
}
