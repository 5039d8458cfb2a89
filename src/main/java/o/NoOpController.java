/*
 * Controller that handles nothing: handle returns false, it is never active or pending, has no
 * message, and ignores setActive, setCallback and setVisible.
 */
package o;

public final class NoOpController implements Controller {
    @Override
    public final boolean handle(Message message) {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void setActive(boolean z) {
    }

    @Override
    public final Message getMessage() {
        return null;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final void setCallback(EventHub.Callback callback) {
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
