package app;

/**
 * What a settings row with a switch (SwitchItemBinding.setViewModel) reports to: the switch was
 * toggled, or the row was tapped.
 */
public interface SwitchItemViewModel {
    void onSwitchChanged();

    void onItemClick();
}
