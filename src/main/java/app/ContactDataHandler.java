package app;

/**
 * What the contact data screen's binding (ContactDataBinding.setHandler) hands its two buttons'
 * clicks to.
 */
public interface ContactDataHandler {
    void onPrimaryClick();

    void onSecondaryClick();
}
