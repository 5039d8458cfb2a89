/*
 * Click listener for the preview button; each click runs the owner's downloadPreview on the shared
 * background executor instead of on the UI thread.
 */
package o;

import android.view.View;

final class PreviewButtonListener implements View.OnClickListener {
    final TargetPreviewManager owner;

    PreviewButtonListener(TargetPreviewManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onClick(View view) {
        SdkUtils.backgroundExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                PreviewButtonListener.this.owner.downloadPreview();
            }
        });
    }
}
