/*
 * Screen contract exposing title and subtitle LiveData plus onResume and onPause hooks.
 */
package o;

import androidx.lifecycle.LiveData;

public interface ScreenViewModel {

    LiveData<String> getTitle();

    LiveData<String> getSubtitle();

    void onResume();

    void onPause();

}
