// Stand-in for a Play services service callback (a Binder stub), under the name the app carried it as:
// it keeps the activity that started the request and the index of the request, which the answer is
// delivered to. No Play services run here.
package common;

import android.app.Activity;

public class ActivityCallback {
    public final Activity activity;
    public final int index;

    public ActivityCallback(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
