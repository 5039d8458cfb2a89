package o;

/**
 * Controls the display of one message: handles messages handed to it, keeps whether it is active,
 * pending and visible, and reports through an EventHub callback.
 */
public interface Controller {
    boolean handle(Message message);

    boolean isActive();

    void setActive(boolean active);

    Message getMessage();

    boolean isPending();

    void setCallback(EventHub.Callback callback);

    void setVisible(boolean visible);
}
