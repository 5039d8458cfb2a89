package o;

/**
 * The view model of a bound timer info layout; it handles a click on its action text.
 */
public interface TimerInfoViewModel {
    void onActionClick();
}
