package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

/**
 * Base binding of a collapsible group: its content and header, the presenter it binds, and the
 * visibility flag it watches (local field 0).
 */
public abstract class CollapsibleGroupBinding extends ViewDataBinding {
    public final LinearLayout groupContent;
    public final GroupHeaderView groupHeader;

    protected AEGroupCollapsibleDetailsPresenter presenter;

    private ObservableFlag observed;
    private final ObservableFlag.Listener flagListener = (flag, fieldId) -> {
        if (onFieldChange(0, flag, fieldId)) {
            requestRebind();
        }
    };

    protected CollapsibleGroupBinding(Object bindingComponent, View root, LinearLayout groupContent,
            GroupHeaderView groupHeader) {
        super(bindingComponent, root, 1);
        this.groupContent = groupContent;
        this.groupHeader = groupHeader;
    }

    /**
     * Watches the flag as local field 0: a change of it goes to onFieldChange and rebinds. The
     * flag watched before is let go; null watches nothing.
     */
    protected boolean registerObservable(ObservableFlag flag) {
        if (observed == flag) {
            return false;
        }
        if (observed != null) {
            observed.removeListener(flagListener);
        }
        observed = flag;
        if (flag != null) {
            flag.addListener(flagListener);
        }
        return true;
    }

    public AEGroupCollapsibleDetailsPresenter getPresenter() {
        return presenter;
    }
}
