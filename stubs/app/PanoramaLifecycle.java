// Stand-in for Play services' LifecycleDelegate as the Street View panorama fragment carried it
// (app.PanoramaLifecycle; not served): the fragment lifecycle calls it hands on to the remote delegate.
package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface PanoramaLifecycle {
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state);

    void onCreate(Bundle state);

    void onResume();

    void onLowMemory();

    void onDestroyView();

    void onStop();

    void onStart();

    void onPause();

    void onSaveInstanceState(Bundle state);

    void onInflate(Activity activity, Bundle attributes, Bundle state);

    void onDestroy();
}
