// Stand-in for Play services' measurement runner (carried under the name o.MeasurementRunner): it keeps
// the context and the two dependencies it is built with (o.MeasurementRunnerFactory). No Play services
// run here.
package o;

import android.content.Context;

public final class MeasurementRunner {
    private final Context context;
    private final Dependency first;
    private final Dependency second;

    public MeasurementRunner(Context context, Dependency first, Dependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public Context getContext() {
        return context;
    }

    public Dependency getFirst() {
        return first;
    }

    public Dependency getSecond() {
        return second;
    }
}
