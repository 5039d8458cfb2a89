/*
 * Runs two SafetyNet queries, one asking whether app verification is enabled and one listing
 * harmful apps, and reports each outcome through the caller's callback. The client is created in
 * the constructor and reused across calls. If release() has cleared it, the next check recreates
 * it from the weakly held context. Each query fills a status object through toVerifyAppsStatus or
 * toHarmfulAppsStatus with the success flag, code and message of a SecurityChecker.Status. This
 * happens at once when no client can be obtained, or later in the task's completion listener.
 * Callbacks are held weakly, so a callback that has been collected receives nothing.
 */
package o;

import android.content.Context;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SafetyNetChecker implements SecurityChecker {
    /**
     * Set to null by release(); each check rebuilds it from contextRef before use.
     */
    private SafetyNetClient client;
    /**
     * Held weakly so the checker does not keep the context alive; once the context is collected, a
     * released client cannot be rebuilt and checks report SAFETY_NET_CLIENT_ERROR.
     */
    private WeakReference<Context> contextRef;

    public SafetyNetChecker(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null");
        }
        this.contextRef = new WeakReference<>(context);
        // Catching Throwable rather than Exception also covers errors such as
        // NoClassDefFoundError, which the message treats as a missing dependency.
        try {
            this.client = SafetyNet.getClient(context);
        } catch (Throwable unused) {
            throw new IllegalStateException("SafetyNet dependency is missing");
        }
    }

    @Override // o.SecurityChecker
    public final void checkVerifyApps(SecurityResults.Callback<SecurityResults.VerifyAppsResult> callback) {
        // The callback is held only weakly, so the caller must keep its own reference until the
        // result arrives or the result may be dropped silently.
        final WeakReference callbackRef = new WeakReference(callback);
        final VerifyAppsStatus verifyAppsStatus = new VerifyAppsStatus();
        final SecurityResults.VerifyAppsResult result = new SecurityResults.VerifyAppsResult();
        try {
            // Rebuilds the client after release(), but only while the context is still reachable;
            // a throwable here is reported as SAFETY_NET_DEPENDENCY_MISSING.
            if (this.client == null && this.contextRef != null && this.contextRef.get() != null) {
                this.client = SafetyNet.getClient(this.contextRef.get());
            }
        } catch (Throwable unused) {
            result.status = toVerifyAppsStatus(verifyAppsStatus, SecurityChecker.Status.SAFETY_NET_DEPENDENCY_MISSING);
            if (callbackRef.get() != null) {
                ((SecurityResults.Callback) callbackRef.get()).onResult(result);
            }
            return;
        }
        // Reached when the client was released and the context is gone; in that case the result is
        // delivered synchronously, before this method returns.
        if (this.client == null) {
            result.status = toVerifyAppsStatus(verifyAppsStatus, SecurityChecker.Status.SAFETY_NET_CLIENT_ERROR);
            if (callbackRef.get() != null) {
                ((SecurityResults.Callback) callbackRef.get()).onResult(result);
            }
            return;
        }
        ((CompletionTask) this.client.isVerifyAppsEnabled()).addCompletionListener(new CompletionListener<SafetyNetApi.VerifyAppsUserResponse>() {
            @Override // o.CompletionListener
            public final void onComplete(CompletionTask<SafetyNetApi.VerifyAppsUserResponse> task) {
                try {
                    // A successful task copies the enabled flag before SUCCESS is set; a failed
                    // task leaves verifyAppsEnabled untouched.
                    if (task.isSuccessful()) {
                        verifyAppsStatus.verifyAppsEnabled = task.getResult().isVerifyAppsEnabled();
                        result.status = SafetyNetChecker.toVerifyAppsStatus(verifyAppsStatus, SecurityChecker.Status.SUCCESS);
                    } else {
                        result.status = SafetyNetChecker.toVerifyAppsStatus(verifyAppsStatus, SecurityChecker.Status.GENERAL_ERROR_VERIFY_APPS);
                    }
                } catch (Exception e) {
                    // Any exception, such as one thrown by getResult(), becomes GENERAL_ERROR so
                    // that the callback is still invoked.
                    boolean z = LogSettings.enabled;
                    result.status = SafetyNetChecker.toVerifyAppsStatus(verifyAppsStatus, SecurityChecker.Status.GENERAL_ERROR);
                }
                if (callbackRef.get() != null) {
                    ((SecurityResults.Callback) callbackRef.get()).onResult(result);
                }
            }
        });
    }

    @Override // o.SecurityChecker
    public final void listHarmfulApps(SecurityResults.Callback<SecurityResults.HarmfulAppsResult> callback) {
        final WeakReference callbackRef = new WeakReference(callback);
        final HarmfulAppsStatus harmfulAppsStatus = new HarmfulAppsStatus();
        final SecurityResults.HarmfulAppsResult result = new SecurityResults.HarmfulAppsResult();
        try {
            if (this.client == null && this.contextRef != null && this.contextRef.get() != null) {
                this.client = SafetyNet.getClient(this.contextRef.get());
            }
        } catch (Throwable unused) {
            result.status = toHarmfulAppsStatus(harmfulAppsStatus, SecurityChecker.Status.SAFETY_NET_DEPENDENCY_MISSING);
            if (callbackRef.get() != null) {
                ((SecurityResults.Callback) callbackRef.get()).onResult(result);
            }
            return;
        }
        if (this.client == null) {
            result.status = toHarmfulAppsStatus(harmfulAppsStatus, SecurityChecker.Status.SAFETY_NET_CLIENT_ERROR);
            if (callbackRef.get() != null) {
                ((SecurityResults.Callback) callbackRef.get()).onResult(result);
            }
            return;
        }
        ((CompletionTask) this.client.listHarmfulApps()).addCompletionListener(new CompletionListener<SafetyNetApi.HarmfulAppsResponse>() {
            @Override // o.CompletionListener
            public final void onComplete(CompletionTask<SafetyNetApi.HarmfulAppsResponse> task) {
                try {
                    // Each HarmfulAppsData entry becomes a HarmfulApp carrying the package name,
                    // SHA-256 and category; a null list adds nothing, so SUCCESS is reported with
                    // no apps.
                    if (task.isSuccessful()) {
                        List<HarmfulAppsData> harmfulAppsList = task.getResult().getHarmfulAppsList();
                        if (harmfulAppsList != null) {
                            harmfulAppsList.size();
                            boolean z = LogSettings.enabled;
                        }
                        ArrayList arrayList = new ArrayList();
                        if (harmfulAppsList != null) {
                            for (HarmfulAppsData harmfulAppsData : harmfulAppsList) {
                                arrayList.add(new HarmfulApp(harmfulAppsData.apkPackageName, harmfulAppsData.apkSha256, harmfulAppsData.apkCategory));
                            }
                        }
                        // Entries are appended only after the whole list has been converted, and
                        // the status is created fresh for each call.
                        harmfulAppsStatus.harmfulApps.addAll(arrayList);
                        result.status = SafetyNetChecker.toHarmfulAppsStatus(harmfulAppsStatus, SecurityChecker.Status.SUCCESS);
                    } else {
                        result.status = SafetyNetChecker.toHarmfulAppsStatus(harmfulAppsStatus, SecurityChecker.Status.GENERAL_ERROR_VERIFY_APPS);
                    }
                } catch (Exception e) {
                    // An exception during conversion happens before addAll, so the status carries
                    // GENERAL_ERROR and no apps.
                    boolean z3 = LogSettings.enabled;
                    result.status = SafetyNetChecker.toHarmfulAppsStatus(harmfulAppsStatus, SecurityChecker.Status.GENERAL_ERROR);
                }
                if (callbackRef.get() != null) {
                    ((SecurityResults.Callback) callbackRef.get()).onResult(result);
                }
            }
        });
    }

    @Override // o.SecurityChecker
    public final void release() {
        boolean z = LogSettings.enabled;
        // Only drops the client reference; a later check recreates the client from the context if
        // the context is still reachable.
        this.client = null;
    }

    // Copies the outcome flag, code and message of the status into the result, creating it if needed.
    static HarmfulAppsStatus toHarmfulAppsStatus(HarmfulAppsStatus harmfulAppsStatus, SecurityChecker.Status status) {
        boolean success;
        String code;
        // Every caller in this class passes a non-null status; the null branch lets the helper
        // build one on its own.
        if (harmfulAppsStatus == null) {
            harmfulAppsStatus = new HarmfulAppsStatus();
        }
        success = status.success;
        String message = status.message;
        code = status.code;
        harmfulAppsStatus.success = success;
        harmfulAppsStatus.message = message;
        harmfulAppsStatus.code = code;
        // The same instance is returned, which is why callers assign the returned object back to
        // result.status.
        return harmfulAppsStatus;
    }

    // Copies the outcome flag, code and message of the status into the result, creating it if needed.
    static VerifyAppsStatus toVerifyAppsStatus(VerifyAppsStatus verifyAppsStatus, SecurityChecker.Status status) {
        boolean success;
        String code;
        // Every caller in this class passes a non-null status; the null branch lets the helper
        // build one on its own.
        if (verifyAppsStatus == null) {
            verifyAppsStatus = new VerifyAppsStatus();
        }
        success = status.success;
        String message = status.message;
        code = status.code;
        verifyAppsStatus.success = success;
        verifyAppsStatus.message = message;
        verifyAppsStatus.code = code;
        // Example: given SUCCESS, the status receives its flag, message and code, and the same
        // object comes back for result.status.
        return verifyAppsStatus;
    }
}
