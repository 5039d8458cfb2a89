/*
 * Adapts a Fragment's lifecycle calls to a PanoramaFragmentDelegate, forwarding each callback
 * one-to-one. Methods that carry state copy the incoming Bundle into a fresh one, pass that copy
 * to the delegate and then copy it back. Every RemoteException from the delegate is rethrown as
 * RemoteCallException. No method declares a checked exception, so RemoteCallException reaches the
 * fragment's caller unchecked. The fragment is kept only to read its arguments when state is
 * handed to the delegate.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import o.Checks;
import o.PanoramaFragmentDelegate;

final class LifecycleWrapper implements PanoramaLifecycle {
    private final PanoramaFragmentDelegate delegate;
    private final Fragment fragment;

    public LifecycleWrapper(Fragment fragment, PanoramaFragmentDelegate delegate) {
        this.delegate = Checks.checkNotNull(delegate);
        this.fragment = Checks.checkNotNull(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container are wrapped in ObjectWrapper for the delegate. The
        // IObjectWrapper it returns is unwrapped and cast to View, so a non-View result fails with
        // ClassCastException.
        try {
            Bundle bundle2 = new Bundle();
            BundleUtil.copyBundle(bundle, bundle2);
            IObjectWrapper objectWrapper = this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            // The copy back runs only after the delegate returns. If the call throws, the caller's
            // Bundle keeps none of the delegate's changes.
            BundleUtil.copyBundle(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(objectWrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtil.copyBundle(bundle, bundle2);
            this.delegate.onSaveState(bundle2);
            BundleUtil.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtil.copyBundle(bundle, bundle2);
            // the panorama options from the fragment arguments are handed on to the delegate
            Bundle arguments = this.fragment.getArguments();
            // The options are copied only when the fragment has arguments and they contain this
            // key. Otherwise the delegate gets just the copied state.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleUtil.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.onCreate(bundle2);
            BundleUtil.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            BundleUtil.copyBundle(bundle2, bundle3);
            // Only the third Bundle is copied and handed on. The second argument to the delegate
            // is null.
            this.delegate.onInflate(ObjectWrapper.wrap(activity), null, bundle3);
            BundleUtil.copyBundle(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setProblem(PanoramaCallback callback) {
        try {
            // The callback is wrapped together with this wrapper before the asynchronous request,
            // so the wrapper can report which lifecycle object the panorama belongs to.
            this.delegate.getPanoramaAsync(new PanoramaCallbackWrapper(this, callback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
