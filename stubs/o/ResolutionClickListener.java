// Stand-in for Play services' click listener on the "get Play services" button: starts the
// resolution intent; if no activity can take it, nothing happens.
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class ResolutionClickListener implements View.OnClickListener {
    private final Context context;
    private final Intent intent;

    ResolutionClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.e("ResolutionClickListener", "Failed to start resolution intent", e);
        }
    }
}
