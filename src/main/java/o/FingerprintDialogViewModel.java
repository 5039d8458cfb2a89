package o;

import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;

/**
 * What the fingerprint dialog (getCustomSelectionActionModeCallback) shares with its activity: the
 * prompt it shows, the icon state and help message it observes, and whether it was canceled.
 */
public class FingerprintDialogViewModel extends ViewModel {
    /** The icon state last drawn by the dialog; its observer compares each new state with it. */
    int state;
    reportInvalidBase64Char<Integer> stateData;
    reportInvalidBase64Char<CharSequence> helpMessageData;
    reportInvalidBase64Char<Boolean> cancelData;
    BiometricPrompt.PromptInfo promptInfo;
    /** The crypto object the prompt authenticates with, if any; it decides the consolidated authenticators. */
    BiometricPrompt.CryptoObject authenticators;
    CharSequence customNegativeButtonText;

    void setState(int state) {
        if (stateData == null) {
            stateData = new reportInvalidBase64Char<>();
        }
        deliver(stateData, state);
    }

    void setHelpMessage(CharSequence helpMessage) {
        if (helpMessageData == null) {
            helpMessageData = new reportInvalidBase64Char<>();
        }
        deliver(helpMessageData, helpMessage);
    }

    void setCanceled(boolean canceled) {
        if (cancelData == null) {
            cancelData = new reportInvalidBase64Char<>();
        }
        deliver(cancelData, canceled);
    }

    /** On the main thread the value is delivered directly; other threads post it. */
    private static <T> void deliver(reportInvalidBase64Char<T> data, T value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            data.IconCompatParcelizer(value);
        } else {
            data.postValue(value);
        }
    }
}
