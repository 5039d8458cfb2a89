/*
 * A merging LiveData that follows one source at a time: setSource detaches the previous source
 * before attaching the new one, and getValue reads straight from the current source, giving null
 * when none is set.
 */
package o;

import androidx.lifecycle.LiveData;

final class SwitchableSourceLiveData<T> extends MergingLiveData<T> {
    private LiveData<T> source;

    final void setSource(LiveData<T> source2) {
        LiveData<T> liveData = this.source;
        if (liveData != null) {
            super.removeSource(liveData);
        }
        this.source = source2;
        super.addSource(source2, this::IconCompatParcelizer);
    }

    @Override
    public final T getValue() {
        LiveData<T> liveData = this.source;
        return liveData == null ? null : liveData.getValue();
    }
}
