/*
 * Runnable that tries to resolve a failed connection for a ResolutionHandler, taking one path by
 * what the failure offers: launch its resolution intent, show an error dialog, show an updating
 * dialog, or report failure to the handler.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import o.Checks;

final class ResolutionRunnable implements Runnable {
    final ResolutionHandler owner;
    private final FailedConnection request;

    @Override
    public final void run() {
        // Does nothing once the handler is no longer started, so no activity or dialog is launched
        // for it.
        if (!this.owner.started) {
            return;
        }
        final ConnectionOutcome result = this.request.getStatus();
        if (result.hasResolution()) {
            final ResolutionHandler owner = this.owner;
            // The outcome comes back through the fragment's activity result under request code 1.
            owner.fragment.startActivityForResult(ResolutionIntents.newIntent(owner.getActivity(), Checks.checkNotNull(result.getResolution()), this.request.getClientId(), false), 1);
            return;
        }
        final ResolutionHandler owner2 = this.owner;
        final Activity activity = owner2.getActivity();
        final int errorCode = result.getErrorCode();
        // An error code for which availability can supply a resolution intent gets the error
        // dialog, with the handler passed as listener.
        if (owner2.availability.getResolutionIntent(activity, errorCode, null) != null) {
            final ResolutionHandler owner3 = this.owner;
            final Activity activity2 = owner3.getActivity();
            final LifecycleHost fragment = owner3.fragment;
            final int errorCode2 = result.getErrorCode();
            final ResolutionHandler owner4 = this.owner;
            owner3.availability.showErrorDialog(activity2, fragment, errorCode2, 2, owner4);
            return;
        }
        // Code 18 shows the updating dialog and registers a callback on the application context
        // that holds that dialog.
        if (result.getErrorCode() == 18) {
            final ResolutionHandler owner5 = this.owner;
            final Dialog dialog = owner5.availability.showUpdatingDialog(owner5.getActivity(), this.owner);
            final ResolutionHandler owner6 = this.owner;
            final Context applicationContext = owner6.getActivity().getApplicationContext();
            final DialogDismissCallback callback = new DialogDismissCallback(this, dialog);
            owner6.availability.registerUpdateCallback(applicationContext, callback);
            return;
        }
        // Every other case reports the outcome and client id back to the handler.
        this.owner.onResolutionFailed(result, this.request.getClientId());
    }

    ResolutionRunnable(final ResolutionHandler owner, final FailedConnection request) {
        this.owner = owner;
        this.request = request;
    }
}
