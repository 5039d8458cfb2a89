// Stand-in for appcompat's SupportMenuInflater as the app carried it (o.CompatMenuInflater): hands on to
// the served androidx.appcompat.view.SupportMenuInflater.
package o;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

@SuppressLint("RestrictedApi")
public class CompatMenuInflater extends SupportMenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
