/*
 * UiModel that can also be reset and switched between enabled and disabled.
 */
package app;

public interface ResettableUiModel
        extends UiModel {

    void reset();

    void setEnabled(boolean enabled);
}
