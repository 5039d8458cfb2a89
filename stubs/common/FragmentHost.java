package common;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Play services' lifecycle fragment: the host, kept per activity, of an activity's lifecycle callbacks. */
public interface FragmentHost {
    Activity getActivity();

    /** Starts the intent for a result from the host's activity. */
    default void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }
}
