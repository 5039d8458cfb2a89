// Stand-in for a task of Play services' measurement helper (carried under the name o.MeasurementTask):
// it is stamped with the time it was made, and when run it executes, handing any exception to its
// helper.
package o;

public abstract class MeasurementTask implements Runnable {
    protected final long timestamp;
    private final MeasurementHelper helper;
    private final boolean reportErrors;

    protected MeasurementTask(MeasurementHelper helper, boolean reportErrors) {
        this.helper = helper;
        this.reportErrors = reportErrors;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            helper.handleException(e, false, reportErrors);
        }
    }
}
