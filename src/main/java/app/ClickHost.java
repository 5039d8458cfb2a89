package app;

/**
 * Owner of a view whose clicks it handles itself.
 */
public interface ClickHost {
    void onClick();

    static void handleClick(ClickHost owner) {
        owner.onClick();
    }
}
