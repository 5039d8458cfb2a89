package o;

import android.content.Context;
import android.view.View;

public abstract class createArrayNode {
    public abstract View findView(int i);

    public abstract boolean hasView();

    @Deprecated
    public static isStructEnd instantiate(Context context, String str) {
        // Passes null as the third argument to the three-argument isStructEnd.instantiate.
        return isStructEnd.instantiate(context, str, null);
    }
}
