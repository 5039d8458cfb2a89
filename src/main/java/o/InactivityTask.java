/*
 * A scheduled job that refreshes the controller's inactivity state and, if the controller then
 * reports it should disconnect, logs that fact and disconnects.
 */
package o;

final class InactivityTask extends ScheduledTask {
    final ConnectionController controller;

    InactivityTask(ConnectionController controller, TaskHost task) {
        super(task);
        this.controller = controller;
    }

    @Override
    public final void run() {
        ConnectionController controller = this.controller;

        // Updating first means shouldDisconnect judges the latest state.
        controller.updateInactivity();

        if (!controller.shouldDisconnect()) return;

        Tracer tracer = controller.service.getBaseType()
                .getLogger();

        tracer.info("Inactivity, disconnecting from the service");
        controller.disconnect();
    }
}
