// Stand-in for the base of a component of the scanning SDK's dependency module, under the name the
// app carried it as: it is made from the application (o.AutoValue_CrashlyticsReport_SessionBuilder),
// which it keeps, and names its kind through write() (o.populateFramesList is one).
package o;

public abstract class getApplicationContext {
    protected final AutoValue_CrashlyticsReport_SessionBuilder application;

    protected getApplicationContext(AutoValue_CrashlyticsReport_SessionBuilder application) {
        this.application = application;
    }

    public abstract setItemRippleColor write();
}
