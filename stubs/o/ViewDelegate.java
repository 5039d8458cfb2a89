// Stand-in for Play services' lifecycle delegate (com.google.android.gms.dynamic.LifecycleDelegate,
// not served), under the name the app carried it as (o.ViewDelegate): the remote view's delegate,
// which inflates its view. Called members only.
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewDelegate {
    View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState);
}
