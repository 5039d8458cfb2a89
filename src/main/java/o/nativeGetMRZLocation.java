package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The map's POI search view: its open state (bound by o.appFile), its arrow, and the callback told
 * when the arrow is clicked. A click closes the search, tints the arrow and tells the callback.
 */
public class nativeGetMRZLocation extends FrameLayout {
    /** Whether the search is open. */
    public final getDecimalValue MediaBrowserCompatCustomActionResultReceiver = new getDecimalValue();
    /** The arrow image, looked up once it is needed. */
    public final Lazy<View> RemoteActionCompatParcelizer = LazyKt.lazy(() -> findViewById(R.id.arrow));
    /** Told when the arrow is clicked. */
    public IconCompatParcelizer write;

    public nativeGetMRZLocation(Context context) {
        super(context);
    }

    public nativeGetMRZLocation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The arrow click: an open search is closed (and its bindings told), the arrow tinted, the callback told. */
    public static void RemoteActionCompatParcelizer(nativeGetMRZLocation view) {
        getDecimalValue state = view.MediaBrowserCompatCustomActionResultReceiver;
        if (state.read) {
            state.read = false;
            state.MediaBrowserCompatCustomActionResultReceiver();
        }
        View arrow = view.RemoteActionCompatParcelizer.getValue();
        if (arrow instanceof ImageView) {
            ((ImageView) arrow).setColorFilter(generateId.RemoteActionCompatParcelizer(view.getContext(), 2131099715));
        }
        IconCompatParcelizer callback = view.write;
        if (callback != null) {
            callback.read();
        }
    }

    /** Told when the arrow is clicked. */
    public interface IconCompatParcelizer {
        void read();
    }
}
