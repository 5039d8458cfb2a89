/*
 * A Runnable that marks one named use case inactive in its CameraHost's use-case state and then
 * asks the host to update its session.
 */
package app;

public final class UseCaseDeactivator implements Runnable {
    public final CameraHost prompt;
    public final String useCaseName;

    public UseCaseDeactivator(CameraHost host, String useCase) {
        this.prompt = host;
        this.useCaseName = useCase;
    }

    @Override
    public final void run() {
        CameraHost host = this.prompt;
        String str = this.useCaseName;
        new StringBuilder("Use case ").append(str).append(" INACTIVE").toString();
        host.toString();
        // The state is changed before updateSession is called, so the session update runs after
        // this use case has been marked inactive.
        host.useCaseState.markInactive(str);
        host.updateSession();
    }
}
