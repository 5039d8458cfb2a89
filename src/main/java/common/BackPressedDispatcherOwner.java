/*
 * Component owner that also exposes an AndroidX back-press dispatcher.
 */
package common;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedDispatcherOwner extends ComponentOwner {
   OnBackPressedDispatcher getOnBackPressedDispatcher();
}
