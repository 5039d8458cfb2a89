package o;

/**
 * An item of a list whose row can be clicked.
 */
public interface ClickableItem {
    void onClick();
}
