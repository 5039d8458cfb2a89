package o;

/** Told when a button or dialog button it was given to is clicked (DelegateClickListener, WriteClickListener). */
public interface ClickTarget {
    void onClick();

    static void handleClick(ClickTarget target) {
        target.onClick();
    }
}
