/*
 * A Runnable that adds one observer to a host's observers collection when it runs, so the
 * registration can be handed off and carried out later by whatever thread runs it.
 */
package o;

public final class ObserverRegistration implements Runnable {
    public final ObserverHost host;
    public final ObserverHost.Observer observer;

    @Override // java.lang.Runnable
    public final void run() {
        this.host.observers.add(this.observer);
    }

    public ObserverRegistration(ObserverHost host, ObserverHost.Observer observer) {
        this.host = host;
        this.observer = observer;
    }
}
