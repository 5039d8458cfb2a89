/*
 * Password-toggle end-icon mode for a text input wrapper. Applying it shows a checkable eye icon,
 * and clicking the icon flips the field between masked and plain text while keeping the cursor.
 * The attach listener refreshes the icon's checked state and re-registers the text watcher for
 * each attached field. The watcher refreshes that state before each edit. On event code 1,
 * PasswordInputListener masks the field and detaches the watcher.
 */
package o;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class unknownType extends _mapType {
    final TextWatcher watcher;
    private final _findPrimitive.read attachListener;
    private final _findPrimitive.IconCompatParcelizer inputListener;

    unknownType(_findPrimitive _findprimitive, int i) {
        super(_findprimitive, i);
        this.watcher = new findAnnotatedContentSerializer() {
            @Override // o.findAnnotatedContentSerializer
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                StdKeySerializer stdKeySerializer = unknownType.this.PlaybackStateCompat;
                TextView textView = unknownType.this.ParcelableVolumeInfo.MediaBrowserCompatItemReceiver;
                // Checked means the text is visible: the value is true unless the field exists and
                // currently uses PasswordTransformationMethod.
                stdKeySerializer.setChecked(!(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)));
            }
        };
        this.attachListener = new _findPrimitive.read() {
            @Override // o._findPrimitive.read
            public final void MediaBrowserCompatCustomActionResultReceiver(_findPrimitive _findprimitive) {
                TextView textView = _findprimitive.MediaBrowserCompatItemReceiver;
                StdKeySerializer stdKeySerializer = unknownType.this.PlaybackStateCompat;
                TextView textView2 = unknownType.this.ParcelableVolumeInfo.MediaBrowserCompatItemReceiver;
                stdKeySerializer.setChecked(!(textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)));
                // Removing before adding keeps a single copy of the watcher on the field, even if
                // the same field is attached more than once.
                textView.removeTextChangedListener(unknownType.this.watcher);
                textView.addTextChangedListener(unknownType.this.watcher);
            }
        };
        this.inputListener = new PasswordInputListener(this);
    }

    @Override // o._mapType
    final void MediaBrowserCompatCustomActionResultReceiver() {
        // An access001 of 0 selects the built-in design_password_eye drawable; any other value is
        // used as the icon resource.
        this.ParcelableVolumeInfo.setEndIconDrawable(this.access001 == 0 ? R.drawable.design_password_eye : this.access001);
        this.ParcelableVolumeInfo.setEndIconContentDescription(this.ParcelableVolumeInfo.getResources().getText(2131887277));
        this.ParcelableVolumeInfo.setEndIconVisible(true);
        this.ParcelableVolumeInfo.setEndIconCheckable(true);
        this.ParcelableVolumeInfo.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = unknownType.this.ParcelableVolumeInfo.MediaBrowserCompatItemReceiver;
                if (editText != null) {
                    // The selection end is saved because changing the transformation method can
                    // move the cursor; a negative value means no selection and is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView textView = unknownType.this.ParcelableVolumeInfo.MediaBrowserCompatItemReceiver;
                    // A masked field becomes plain, and anything else becomes masked; if the field
                    // read again is null, it counts as unmasked.
                    if (textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    _findPrimitive _findprimitive = unknownType.this.ParcelableVolumeInfo;
                    paramsFor2.akq_(_findprimitive, _findprimitive.MediaSessionCompatQueueItem, _findprimitive.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
                }
            }
        });
        this.ParcelableVolumeInfo.MediaMetadataCompat.add(this.attachListener);
        _findPrimitive _findprimitive = this.ParcelableVolumeInfo;
        // If a field is already attached, the listener is run once now, so the checked state and
        // watcher also cover that field.
        if (_findprimitive.MediaBrowserCompatItemReceiver != null) {
            this.attachListener.MediaBrowserCompatCustomActionResultReceiver(_findprimitive);
        }
        this.ParcelableVolumeInfo.MediaSessionCompatResultReceiverWrapper.add(this.inputListener);
        TextView textView = this.ParcelableVolumeInfo.MediaBrowserCompatItemReceiver;
        // Only these four exact input-type values get masked at setup; an input type that carries
        // other flag bits as well does not match.
        if (textView != null && (textView.getInputType() == 16 || textView.getInputType() == 128 || textView.getInputType() == 144 || textView.getInputType() == 224)) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
