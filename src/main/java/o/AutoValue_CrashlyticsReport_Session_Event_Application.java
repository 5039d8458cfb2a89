/*
 * Two operations: dispose, and finding a View for a given AppBarLayout.
 */
package o;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public interface AutoValue_CrashlyticsReport_Session_Event_Application {
    void dispose();

    View findView(AppBarLayout appBarLayout);
}
