/*
 * Function from a View and a JsonGenerationException to a JsonGenerationException.
 */
package o;

import android.view.View;

import o.JsonGenerationException;

public interface ViewInputHandler {
    JsonGenerationException apply(View view, JsonGenerationException jsonGenerationException);
}
