package common;

import androidx.lifecycle.LiveData;

/**
 * The presenter of a bound settings row with two options: the texts it shows and the clicks on
 * its options.
 */
public interface QrOptionsPresenter {
    LiveData<String> getPrimaryText();

    LiveData<String> getSecondaryText();

    void onFirstOptionClick();

    void onSecondOptionClick();
}
