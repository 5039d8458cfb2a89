/*
 * Queued task that forwards one user-property write to the client's service. The constructor
 * captures name, tag, value and flag; execute wraps the value with ObjectWrapper and adds the
 * inherited timestamp.
 */
package o;

import com.google.android.gms.dynamic.ObjectWrapper;

final class BaseNodeDeserializer extends SdkTask {
    final String name;
    final Object value;
    final AnalyticsClient array;
    final String tag;
    final boolean flag;

    BaseNodeDeserializer(AnalyticsClient array, String name, String tag, Object value, boolean flag) {
        super(array, true);
        this.array = array;
        this.name = name;
        this.tag = tag;
        this.value = value;
        this.flag = flag;
    }

    @Override
    final void execute() {
        Checks.notNull(AnalyticsClient.getService(this.array)).setUserProperty(this.name, this.tag, ObjectWrapper.wrap(this.value), this.flag, this.timestamp);
    }
}
