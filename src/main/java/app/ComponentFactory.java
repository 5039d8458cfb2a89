/*
 * Single-method factory that builds a ContextComponent from an Android Context and a config.
 */
package app;

import android.content.Context;

public interface ComponentFactory {
    ContextComponent create(Context context, ContextComponent.Config config);
}
