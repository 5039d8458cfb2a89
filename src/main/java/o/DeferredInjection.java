/*
 * Holds an event-logging call until the queue runs it: it captures the key, value, extras and two
 * flags. When execute runs, it passes them, with a time, to the service that
 * EventDispatcher.getService returns for its dispatcher, after going through Guard.require.
 */
package o;

import android.os.Bundle;

final class DeferredInjection extends QueuedTask
{
    final Long id;
    final String key;
    final boolean flag;
    final EventDispatcher source;
    final Bundle extras;
    final String value;
    final boolean enabled;
    
    DeferredInjection(final EventDispatcher source, final Long id, final String key, final String value, final Bundle extras, final boolean flag, final boolean enabled) {
        super(source, true);
        this.source = source;
        this.id = id;
        this.key = key;
        this.value = value;
        this.extras = extras;
        this.flag = flag;
        this.enabled = enabled;
    }
    
    @Override
    final void execute() {
        long time;
        // A null id means no explicit time was given, so the inherited timestamp is used; with id
        // 500, the event is logged with time 500 whatever timestamp holds.
        if (this.id == null) {
            time = this.timestamp;
        }
        else {
            time = this.id;
        }
        Guard.require(EventDispatcher.getService(this.source)).logEvent(this.key, this.value, this.extras, this.flag, this.enabled, time);
    }
}
