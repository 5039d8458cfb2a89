/*
 * Data binding for a row that shows a TreeNodeModel's parent data and toggles the node when the
 * header is clicked. The constructor maps six views and marks the listener setup dirty. setNode
 * marks the node dirty and requests a rebind. executeBindings reads and clears the dirty bits
 * under the lock and applies only what they name: bit 1 for the node, bit 2 for the one-time
 * click-listener setup.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter;

public final class MicroblinkSDK extends FirebaseMessagingRegistrar implements BindingClickListener.Listener {
    /**
     * The indices 3, 4 and 5 match the objArr slots the constructor reads for these views.
     */
    private static final SparseIntArray ID_INDEX_MAP;
    private final View.OnClickListener callback;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    // Maps view ids without binding expressions to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.groupName, 3);
        ID_INDEX_MAP.put(R.id.arrow, 4);
        ID_INDEX_MAP.put(R.id.childGroup, 5);
    }

    private MicroblinkSDK(getCurrentName component, View view, Object[] objArr) {
        // The objArr slots 0 to 5 are cast to the superclass's view types. Their order must agree
        // with ID_INDEX_MAP, or the casts fail.
        super(component, view, (ImageView) objArr[4], (DocumentSpecification) objArr[5], (JsonManagedReference) objArr[1], (LabelView) objArr[3], (ImageView) objArr[2]);
        this.headerView.setTag(null);
        this.valueView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.callback = new BindingClickListener(this, 1);
        synchronized (this) {
            // Only bit 2 is set here. The first executeBindings therefore attaches the click
            // listener and binds visibility with a null value until setNode is called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public MicroblinkSDK(getCurrentName component, View view) {
        // The 6 is the number of binding slots, matching indices 0 to 5 read by the constructor.
        this(component, view, mapBindings(component, view, 6, null, ID_INDEX_MAP));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is handled; any other id changes nothing and returns false. A
        // non-TreeNodeModel obj throws ClassCastException.
        if (20 != i) {
            return false;
        }
        setNode((TreeNodeModel) obj);
        return true;
    }

    @Override
    public final void setNode(TreeNodeModel node) {
        this.node = node;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        AETreePickerPresenter.Node parentNode;
        MontenegroAccountParser1 montenegroAccountParser1;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing in one locked step means a setNode that races this call stays
            // dirty for the next pass.
            this.dirtyFlags = 0;
        }
        TreeNodeModel node = this.node;
        NodeData nodeData = null;
        // For example, after setNode alone j is 1. The parent node is looked up and visibility is
        // rebound, but the listener is not reattached. With a null node, every derived value stays
        // null.
        if ((j & 3) == 0 || node == null) {
            parentNode = null;
        } else {
            parentNode = node.getParentNode();
        }
        if (parentNode != null) {
            nodeData = parentNode.data;
        }
        if (nodeData != null) {
            montenegroAccountParser1 = nodeData.value;
        } else {
            montenegroAccountParser1 = null;
        }
        if ((j & 2) != 0) {
            this.headerView.setOnClickListener(this.callback);
        }
        if ((j & 3) != 0) {
            // Binds to the parent node's data value, or to null when the node, parent node or data
            // is missing.
            BindingAdapters.bindVisibility(this.valueView, montenegroAccountParser1, null, null, null);
        }
    }

    // Expands a collapsed node, otherwise collapses it
    @Override
    public final void onBindingClick(int i) {
        TreeNodeModel node = this.node;
        if (node != null) {
            if (node.collapsed) {
                node.expand(true);
            } else {
                node.collapse();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
