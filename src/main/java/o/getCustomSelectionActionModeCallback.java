/*
 * Dialog fragment that shows a fingerprint prompt driven by the activity-scoped
 * FingerprintDialogViewModel. onCreate subscribes two observers to the model's state and
 * help-message data and resolves the error and hint colours. onCreateDialog builds the dialog from
 * the prompt info and captures the icon and error views those observers update. Each resume
 * publishes state 1 with the help string, the handler later restores that same pair after changes,
 * pause clears the handler, and cancelling sends true to the model's cancel data.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.ConsolidatedAuthenticators;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public class getCustomSelectionActionModeCallback extends DialogFragment {

    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            final Context context = getContext();
            // Skipped once the fragment has no context, since the help string cannot be read then.
            if (context != null) {
                viewModel.setState(1);
                viewModel.setHelpMessage(context.getString(2131886791));
            }
        }
    };

    ImageView fingerprintIcon;
    TextView errorView;
    int hintColor;
    int errorColor;
    FingerprintDialogViewModel viewModel;

    static getCustomSelectionActionModeCallback newInstance() {
        return new getCustomSelectionActionModeCallback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoped to the activity, so the model can outlive this fragment and already hold its
            // data objects; the null checks create each one only when missing.
            viewModel = new ViewModelProvider(activity).get(FingerprintDialogViewModel.class);
            if (viewModel.stateData == null) {
                viewModel.stateData = new reportInvalidBase64Char<>();
            }
            viewModel.stateData.observe(this, new FingerprintStateObserver(this));
            if (viewModel.helpMessageData == null) {
                viewModel.helpMessageData = new reportInvalidBase64Char<>();
            }
            viewModel.helpMessageData.observe(this, new HelpMessageObserver(this));
        }
        // From Android O the error colour comes from a theme attribute. Earlier releases use a
        // colour resource, or 0 without a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            errorColor = getThemeColor(ErrorColorAttr.get());
        } else {
            final Context context = getContext();
            errorColor = (context != null)
                    ? generateId.RemoteActionCompatParcelizer(context, 2131099681)
                    : 0;
        }
        hintColor = getThemeColor(android.R.attr.textColorSecondary);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final onCreatePanelMenu.MediaBrowserCompatCustomActionResultReceiver builder =
                new onCreatePanelMenu.MediaBrowserCompatCustomActionResultReceiver(requireContext());

        CharSequence title = null;

        builder.write.getDefaultViewModelCreationExtras = viewModel.promptInfo != null
                ? viewModel.promptInfo.getTitle()
                : title;

        final View layout = LayoutInflater.from(builder.write.MediaBrowserCompatCustomActionResultReceiver)
                .inflate(2131558550, null);

        // Subtitle and description rows are hidden when their text is null or empty, so a missing
        // prompt info hides both.
        final TextView subtitle = layout.findViewById(R.id.fingerprint_subtitle);
        if (subtitle != null) {
            final CharSequence text = viewModel.promptInfo != null
                    ? viewModel.promptInfo.getSubtitle() : null;
            if (TextUtils.isEmpty(text)) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(text);
            }
        }

        final TextView description = layout.findViewById(R.id.fingerprint_description);
        if (description != null) {
            final CharSequence text = viewModel.promptInfo != null
                    ? viewModel.promptInfo.getDescription() : null;
            if (TextUtils.isEmpty(text)) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                description.setText(text);
            }
        }

        fingerprintIcon = layout.findViewById(R.id.fingerprint_icon);
        errorView = layout.findViewById(R.id.fingerprint_error);

        // Button text precedence is the device-credential string, then the model's custom text,
        // then the prompt info's own text with null turned into an empty string. With none of
        // these, the text stays null.
        CharSequence negativeButtonText = null;
        final BiometricPrompt.PromptInfo promptInfo = viewModel.promptInfo;
        // Without prompt info the mask is 0, so the device-credential branch cannot match.
        final int allAuth = promptInfo != null
                ? ConsolidatedAuthenticators.of(promptInfo, viewModel.authenticators) : 0;
        // 0x8000: device credential is an allowed authenticator
        if ((allAuth & 0x8000) != 0) {
            negativeButtonText = getString(2131886664);
        } else if (viewModel.customNegativeButtonText != null) {
            negativeButtonText = viewModel.customNegativeButtonText;
        } else if (viewModel.promptInfo != null) {
            negativeButtonText = viewModel.promptInfo.getNegativeButtonText();
            if (negativeButtonText == null) {
                negativeButtonText = "";
            }
        }

        final DialogInterface.OnClickListener positiveButtonListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.setCanceled(true);
                    }
                };
        // The button text, its listener and the inflated layout are stored on the builder's write
        // object before read() builds the dialog.
        builder.write.access001 = negativeButtonText;
        builder.write.initViewTreeOwners = positiveButtonListener;
        builder.write.getDefaultViewModelProviderFactory = layout;
        builder.write.getLastCustomNonConfigurationInstance = 0;
        builder.write.getOnBackPressedDispatcher = false;

        final Dialog dialog = builder.read();
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored state is reset to 0 before publishing 1, so when the observer receives 1 it
        // takes the 0-to-1 branch and shows the fingerprint icon whatever state the model kept.
        viewModel.state = 0;
        viewModel.setState(1);

        viewModel.setHelpMessage(getString(2131886791));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing every callback and message drops a pending hint reset so it cannot fire while
        // paused; onResume sets the hint again directly.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        final FingerprintDialogViewModel model = viewModel;
        if (model.cancelData == null) {
            model.cancelData = new reportInvalidBase64Char<>();
        }
        final reportInvalidBase64Char<Boolean> data = model.cancelData;
        final Boolean value = Boolean.TRUE;
        // On the main thread the value is set at once through IconCompatParcelizer; from any other
        // thread postValue is used instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            data.IconCompatParcelizer(value);
            return;
        }
        data.postValue(value);
    }

    private int getThemeColor(int resAttr) {
        final Context context = getContext();
        final Context activity = getActivity();
        if (context == null || activity == null) {
            return 0;
        }

        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        // The attribute is first resolved against the fragment context's theme. Its resolved data
        // is then used as the style in which the same attribute is looked up again, reading index
        // 0 with 0 as the default.
        theme.resolveAttribute(resAttr, typedValue, true /* resolveRefs */);

        final TypedArray a = activity.obtainStyledAttributes(typedValue.data,
                new int[]{resAttr});

        int color = a.getColor(0 /* index */, 0);
        // Recycled only after getColor, since the array must not be read once it is recycled.
        a.recycle();

        return color;
    }

    static class ErrorColorAttr {
        static int get() {
            return com.microblink.library.R.attr.colorError;
        }
    }

    static class AnimationHelper {
        static void startAnimation(Drawable drawable) {
            // Only an AnimatedVectorDrawable is started; any other drawable stays as shown.
            if (drawable instanceof AnimatedVectorDrawable) {
                final AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
                animatedVectorDrawable.start();
            }
        }
    }
}
