/*
 * When run, calls TimedAction.runAt with the stored action and time, so that call happens on
 * whichever thread executes this runnable.
 */
package app;

final class TimedActionRunnable implements Runnable {
    final TimedAction value;
    final long time;

    @Override
    public final void run() {
        TimedAction.runAt(this.value, this.time);
    }

    TimedActionRunnable(TimedAction action, long time) {
        this.value = action;
        this.time = time;
    }
}
