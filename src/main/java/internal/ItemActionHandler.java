package internal;

/**
 * What the item binding (ItemBinding.read) hands its two actions to.
 */
public interface ItemActionHandler {
    void onPrimaryAction();

    void onSecondaryAction();
}
