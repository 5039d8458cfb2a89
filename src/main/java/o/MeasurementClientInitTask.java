/*
 * Runs as a MeasurementTask that creates the measurement client through MeasurementHelper, stores
 * it back on the helper and initializes it. InitParams is built from the context, two version
 * values read from DynamiteModule for the measurement module, and an optional tag, name and value.
 * Any exception during these steps goes to helper.handleException instead of propagating.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class MeasurementClientInitTask extends MeasurementTask {
    final MeasurementHelper helper;
    final String name;
    final String value;
    final Context context;
    final Bundle bundle;

    MeasurementClientInitTask(MeasurementHelper measurementHelper, String str, String str2, Context context, Bundle bundle) {
        super(measurementHelper, true);
        this.helper = measurementHelper;
        this.name = str;
        this.value = str2;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        String str;
        String str2;
        String str3;
        try {
            // The name, value and helper tag are passed on only when hasValidArguments accepts the
            // pair; otherwise all three go to InitParams as null.
            if (this.helper.hasValidArguments(this.name, this.value)) {
                str = this.value;
                str2 = this.name;
                str3 = MeasurementHelper.getTag(this.helper);
            } else {
                str3 = null;
                str2 = null;
                str = null;
            }
            NullChecks.checkNotNull(this.context);
            MeasurementHelper measurementHelper = this.helper;
            // The client is stored on the helper before the null check, so a failed creation
            // leaves the helper holding null.
            MeasurementHelper.setClient(measurementHelper, measurementHelper.createClient(this.context, true));
            if (MeasurementHelper.getClient(this.helper) == null) {
                Log.w(MeasurementHelper.getTag(this.helper), "Failed to connect to measurement client.");
                return;
            }
            InitParams initParams;
            int moduleVersion = DynamiteModule.read(this.context, "com.google.android.gms.measurement.dynamite");
            int installedVersion = DynamiteModule.IconCompatParcelizer(this.context, "com.google.android.gms.measurement.dynamite");
            // Uses the larger of the two version values, and the flag is true when the second
            // value read is below the first.
            int max = Math.max(moduleVersion, installedVersion);
            initParams = new InitParams(74029L, max, installedVersion < moduleVersion, str3, str2, str, this.bundle,
                    ContextInfo.fromContext(this.context));
            // timestamp comes from MeasurementTask, so the client is initialized with the time
            // recorded by the superclass.
            NullChecks.checkNotNull(MeasurementHelper.getClient(this.helper)).initialize(ObjectWrapper.wrap(this.context), initParams, this.timestamp);
            return;
        } catch (Exception e) {
            this.helper.handleException(e, true, false);
            return;
        }
    }
}
