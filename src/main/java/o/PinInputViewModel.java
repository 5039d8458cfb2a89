package o;

/**
 * The view model of a bound PIN input layout: it takes the submit and clear clicks.
 */
public interface PinInputViewModel {
    void onSubmit();

    void onClear();
}
