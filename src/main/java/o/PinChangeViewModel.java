package o;

/**
 * The view model of the bound PIN change layout; it takes the click on its action button.
 */
public interface PinChangeViewModel {
    void onActionClick();
}
