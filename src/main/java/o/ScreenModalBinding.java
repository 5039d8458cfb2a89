/*
 * Binds a modal screen layout to a ModalViewModel. The title text and the icon's visibility come
 * from the model's state, and tapping the icon dispatches a ButtonClickEvent for the state's
 * button to the screen's events. Setting the view model sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits under the object's lock, then pushes values to
 * the views. The click listener is installed only on the initial full rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.TextSource;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ScreenModalBinding extends ScreenModalBindingBase implements ClickCallback.Listener {
    /**
     * Maps view ids to slots in the array from mapBindings. Slots 0 to 2 are not listed and are
     * read by the constructor as the root frame, title and icon.
     */
    private static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.screenModalBackground, 3);
        ID_INDEX_MAP.put(R.id.screenModalContainer, 4);
        ID_INDEX_MAP.put(R.id.constraintLayoutContainer, 5);
        ID_INDEX_MAP.put(R.id.searchViewContainer, 6);
        ID_INDEX_MAP.put(R.id.container, 7);
    }
    
    private final View.OnClickListener clickListener;

    // Bit 0: view model changed; bit 1: full rebind.
    private long dirtyFlags;

    private final FrameLayout rootFrame;

    public ScreenModalBinding(getCurrentName bindingComponent, View view) {
        // Eight slots cover indices 0 through 7 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, ID_INDEX_MAP));
    }

    private ScreenModalBinding(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintContainerLayout)bindings[5], (FrameLayout)bindings[7], (View)bindings[3], (FrameLayout)bindings[4], (FrameLayout)bindings[6], (TitleTextView)bindings[1], (ImageView)bindings[2]);
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // The listener receives this object with source id 1.
        this.clickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // Only the full-rebind bit is left set, so the first executeBindings also installs the
            // click listener.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 24 is handled, the same id setViewModel notifies.
        if (24 != variableId) {
            return false;
        }
        this.setViewModel((ModalViewModel)value);
        return handled;
    }

    @Override
    public final void setViewModel(ModalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Clearing under the lock means a change made while binding sets a fresh bit and
            // triggers another pass.
            this.dirtyFlags = 0L;
        }

        BaseViewModel model = this.viewModel;

        ModalButton button = null;
        ImageModel icon = null;
        TextSource title = null;

        // Either bit, a new view model or a full rebind, recomputes the title and icon.
        long modelFlags = 3L & flags;
        
        if (modelFlags != 0L) {
            ModalState state = null;
            // Each step tolerates null, so a missing model, state or button leaves title and icon
            // null when they reach the adapters.
            if (model != null) {
                state = (ModalState)model.state;
            }

            if (state != null) {
                button = state.button;
                title = state.title;
            }

            if (button != null) {
                icon = button.icon;
            }
        }

        if (modelFlags != 0L) {
            ViewBindingAdapters.bindText(this.titleView, title);
            ViewBindingAdapters.bindVisibility(this.iconView, icon, null, null, null);
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((2L & flags) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // The model is read at click time. No event is sent when the model or its button is null.
        ModalViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            ModalButton button = ((ModalState)viewModel.state).button;

            if (button != null) {
                viewModel.screen.events.dispatch(new ButtonClickEvent(button));
            }
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
