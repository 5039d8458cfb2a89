package core;

/**
 * The view model of the bound main discounts layout.
 */
public interface MainDiscountsViewModel {
}
