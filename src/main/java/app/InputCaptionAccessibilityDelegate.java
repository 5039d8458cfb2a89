/*
 * Accessibility delegate that keeps the default node setup and then marks the node as labelled by
 * the caption controller's input layout edit text; when that layout has no edit text, no label is
 * set.
 */
package app;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

final class InputCaptionAccessibilityDelegate
extends View.AccessibilityDelegate {
    private InputCaptionController captionController;

    InputCaptionAccessibilityDelegate(InputCaptionController captionController) {
        this.captionController = captionController;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.captionController.inputLayout.editText;
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
