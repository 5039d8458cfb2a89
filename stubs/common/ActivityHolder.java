package common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for Play services' lifecycle activity: the activity a lifecycle host is found for, and its kind. */
public final class ActivityHolder {
    private final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }

    public FragmentActivity asFragmentActivity() {
        return (FragmentActivity) activity;
    }

    public boolean isActivity() {
        return activity != null;
    }

    public Activity asActivity() {
        return activity;
    }
}
