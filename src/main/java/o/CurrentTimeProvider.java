/*
 * Forwards every checked-state change of a compound button to the static
 * DataCollectionArbiter.read, together with the arbiter given at construction, so each listener
 * instance serves exactly one arbiter.
 */
package o;

import android.widget.CompoundButton;

public final class CurrentTimeProvider implements CompoundButton.OnCheckedChangeListener {
    private DataCollectionArbiter arbiter;

    public CurrentTimeProvider(DataCollectionArbiter dataCollectionArbiter) {
        this.arbiter = dataCollectionArbiter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DataCollectionArbiter.read(this.arbiter, isChecked);
    }
}
