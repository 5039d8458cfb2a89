package core;

/**
 * The view model of the bound discounts layouts; it takes the click on the header.
 */
public interface DiscountsViewModel {
    void onHeaderClick();
}
