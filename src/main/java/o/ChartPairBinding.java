/*
 * Binds a horizontal pipe chart presenter to a layout holding two label views and a scale view.
 * setPresenter stores the presenter in the inherited field, sets dirty bit 0x1 and schedules a
 * rebind, and the constructor schedules a first bind with bit 0x2. executeBindings takes and
 * clears the flags under the object's lock, reads the presenter's model as PipeChartData and
 * passes its two labels to TextBindingAdapters.bindText. The dirty flags are shared between these
 * methods, and every read or write of them is synchronized.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public final class ChartPairBinding extends LandscapeScaleBinding {

    /**
     * Maps R.id.chart to index 3 of the array that mapBindings fills, which is why the private
     * constructor takes the scale view from fragments[3].
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means a new presenter and bit 0x2 means the first bind. The value -1 is replaced
     * with 0x2 in the constructor.
     */
    private long dirtyFlags = -1;

    private final LabelView firstText;
    private final LinearLayout root;
    private final LabelView secondText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
    }

    public ChartPairBinding(getCurrentName bindingComponent, View root) {

        // Four slots are mapped: the root at index 0, the two labels at 1 and 2, and the chart at
        // 3.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChartPairBinding(getCurrentName bindingComponent, View root,
                             Object[] fragments) {

        super(bindingComponent, root, (LandscapeScaleView) fragments[3]);

        this.root = (LinearLayout) fragments[0];

        this.root.setTag(null);

        this.firstText = (LabelView) fragments[1];

        this.firstText.setTag(null);

        this.secondText = (LabelView) fragments[2];

        this.secondText.setTag(null);

        // Tagging the root with this binding ties the inflated view back to the object that
        // updates it.
        root.setTag(R.id.dataBinding, this);

        // Marks the first bind as pending before scheduling it, so hasPendingBindings returns true
        // until executeBindings clears the flags.
        synchronized (this) {
            dirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only variable id 20 is accepted, the same id that setPresenter passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setPresenter((AEChartPipeHorizontalPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private void setPresenter(AEChartPipeHorizontalPresenter Presenter) {

        this.presenter = Presenter;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(20);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a presenter set during binding
        // raises them again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PipeChartData data = null;

        LabelText firstTextText = null;
        LabelText SecondTextText = null;
        AEAbstractPresenter Presenter = this.presenter;

        // A new presenter or the first bind refreshes both labels. If the presenter or its model
        // is null, both labels are bound with null.
        if ((dirtyFlags & 0x3) != 0) {

            if (Presenter != null) {
                data = (PipeChartData) Presenter.getModel();
            }

            if (data != null) {
                firstTextText = data.firstLabel;
                SecondTextText = data.secondLabel;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextBindingAdapters.bindText(firstText, firstTextText);
            TextBindingAdapters.bindText(secondText, SecondTextText);
        }
    }

}
