// Stand-in for Play services' measurement helper (carried under the name o.MeasurementHelper), called
// members only: it logs under its tag and keeps the measurement client its init task creates. The client
// comes from the measurement module, which is not part of this app (no Play services run here), so
// createClient makes none and the init task ends with its warning.
package o;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

public class MeasurementHelper {
    /** The measurement client, as the module serves it. */
    public interface Client {
        void initialize(IObjectWrapper context, InitParams params, long timestamp);
    }

    private final String tag;
    private Client client;
    private boolean disabled;

    public MeasurementHelper(String tag) {
        this.tag = tag;
    }

    static String getTag(MeasurementHelper helper) {
        return helper.tag;
    }

    static Client getClient(MeasurementHelper helper) {
        return helper.client;
    }

    static void setClient(MeasurementHelper helper, Client client) {
        helper.client = client;
    }

    /** True when both the name and the value are given. */
    boolean hasValidArguments(String name, String value) {
        return name != null && value != null;
    }

    /** Makes the measurement client from the measurement module; null when the module is absent. */
    Client createClient(Context context, boolean useDynamite) {
        Log.w(tag, "Measurement module is not available");
        return null;
    }

    void handleException(Exception e, boolean fatal, boolean report) {
        Log.w(tag, "Measurement task failed", e);
        if (fatal) {
            disabled = true;
        }
    }

    /** True once a fatal failure has turned the helper off. */
    public boolean isDisabled() {
        return disabled;
    }
}
