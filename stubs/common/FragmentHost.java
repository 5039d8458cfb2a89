package common;

import android.app.Activity;

/** Stand-in for Play services' lifecycle fragment: the host, kept per activity, of an activity's lifecycle callbacks. */
public interface FragmentHost {
    Activity getActivity();
}
