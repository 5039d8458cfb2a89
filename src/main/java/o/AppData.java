/*
 * Data binding for a screen whose three clickable items each forward a tap to the bound presenter.
 * IDS maps view ids to binding slots 4 to 7 of an eight-slot array. The constructor sets dirty bit
 * 2, so the first executeBindings attaches the three click listeners. setVariable sets bit 1 when
 * the presenter changes. onClick routes on the listener's number, and it does nothing while the
 * presenter is null.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class AppData extends AutoValue_CrashlyticsReportWithSessionId implements ClickListener.Binding {
	private long mDirtyFlags = -1L;
    /**
     * Slot numbers that mapBindings uses to place each id's view into the objects array.
     */
    private static final SparseIntArray IDS = new SparseIntArray();
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;

	static {
		IDS.put(R.id.header, 4);
		IDS.put(com.microblink.library.R.id.title, 5);
		IDS.put(R.id.subtitle, 6);
		IDS.put(R.id.containerOptions, 7);
	}

	public AppData(getCurrentName bindingComponent, View view) {
		// Eight is the size of the objects array, so every index the private constructor reads, 0
		// to 7, is in range.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, IDS));
	}

	private AppData(getCurrentName bindingComponent, View view, Object[] objects) {
		// The casts rely on mapBindings having put a view of the matching type at each index.
		super(bindingComponent, view, (FrameLayout) objects[0], (LinearLayout) objects[7], (LinearLayout) objects[4], (ToolbarBinding) objects[3], (ItemViewBinding) objects[1], (ItemViewBinding) objects[2], (ItemViewBinding) objects[6], (ItemViewBinding) objects[5]);
		this.mCustomActionView.setTag((Object) null);
		this.mMediaItemView.setTag((Object) null);
		this.mItemView.setTag((Object) null);
		this.mDescriptionView.setTag((Object) null);
		view.setTag(R.id.dataBinding, (Object) this);
		// The numbers are the ids that onClick switches on: media item taps are 3, item taps are 1
		// and description taps are 2.
		this.mCallback1 = new ClickListener(this, 3);
		this.mCallback2 = new ClickListener(this, 1);
		this.mCallback3 = new ClickListener(this, 2);
		synchronized (this) {
			// Bit 2 means the listeners still need attaching, and executeBindings clears it once
			// they are set.
			this.mDirtyFlags = 2L;
		}
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(int n, Object mPresenter) {
		boolean bl = true;
		if (24 == n) {
			this.mPresenter = (ScreenController) (mPresenter);
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			this.requestRebind(24);
			super.invalidateAll();
			return bl;
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			// The flags are copied and reset under the lock, so a change made during binding sets
			// fresh bits for the next pass.
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ScreenController mPresenter = this.mPresenter;
		if ((l & 2L) != 0L) {
			this.mMediaItemView.setOnClickListener(this.mCallback1);
			this.mItemView.setOnClickListener(this.mCallback2);
			this.mDescriptionView.setOnClickListener(this.mCallback3);
		}
	}

	@Override
	public final void onClick(int n, View view) {
		// With id 1 the presenter runs lifecycle.onCreate, then posts SetCustomKeysAction. With id
		// 2 it runs onCreatePanelMenu, then posts a resource message. With id 3 it posts
		// SendReportsAction. Any other id is ignored.
		if (n != 1) {
			if (n != 2) {
				if (n == 3) {
					AutoValue_CrashlyticsReport_Session_User mPresenter = this.mPresenter;
					if (mPresenter != null) {
						mPresenter.events.post(SendReportsAction.INSTANCE);
						return;
					}
				}
			} else {
				ScreenController mPresenter = this.mPresenter;
				if (mPresenter != null) {
					mPresenter.lifecycle.onCreatePanelMenu();
					mPresenter.events.post(new ShowMessage.Resource(2131887396));
					return;
				}
			}
		} else {
			ScreenController mPresenter = this.mPresenter;
			if (mPresenter != null) {
				mPresenter.lifecycle.onCreate();
				mPresenter.events.post(SetCustomKeysAction.INSTANCE);
				return;
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
