/*
 * No-op ViewTransition.Listener where every callback has an empty body, so a subclass can override
 * only the events it needs and inherit silence for the rest.
 */
package app;

public class EmptyTransitionListener implements ViewTransition.Listener {
    @Override // app.ViewTransition.Listener
    public void onPause() {
    }

    @Override // app.ViewTransition.Listener
    public void onResume() {
    }

    @Override // app.ViewTransition.Listener
    public void onEnd(ViewTransition transition) {
    }

    @Override // app.ViewTransition.Listener
    public void onCancel() {
    }

    @Override // app.ViewTransition.Listener
    public void onStart(ViewTransition transition) {
    }
}
