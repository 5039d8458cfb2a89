package o;

/**
 * Holds the closeLogFile item last clicked in its view.
 */
public class setCurrentSession {
    closeLogFile selected;

    static void IconCompatParcelizer(setCurrentSession owner, closeLogFile item) {
        owner.selected = item;
    }
}
