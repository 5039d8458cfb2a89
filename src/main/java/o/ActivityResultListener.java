/*
 * Callback that receives an activity's request code, its result code and the returned Intent.
 */
package o;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
