package o;

/**
 * The view model of a bound session layout: whether its actions are enabled, and its two clicks.
 */
public interface SessionViewModel {
    boolean isActionEnabled();

    void onPrimaryClick();

    void onSecondaryClick();
}
