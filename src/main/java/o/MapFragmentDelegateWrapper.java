package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Forwards fragment lifecycle calls to the map delegate. Every RemoteException is rethrown
 * unchecked as RemoteCallException.
 */
final class MapFragmentDelegateWrapper implements FragmentLifecycleDelegate {
    private final MapFragmentDelegate delegate;
    private final HostFragment fragment;

    public MapFragmentDelegateWrapper(HostFragment fragment, MapFragmentDelegate delegate) {
        this.delegate = NullChecks.checkNotNull(delegate);
        this.fragment = NullChecks.checkNotNull(fragment);
    }

    public final void requestMap(MapReadyListener listener) {
        try {
            // The listener is not passed directly; it is wrapped in an adapter that also holds
            // this wrapper.
            delegate.requestMap(new MapReadyCallbackAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // The delegate receives a separate Bundle filled from the caller's. It is copied back
            // after the call, so the caller's bundle sees the delegate's changes.
            Bundle b = new Bundle();
            BundleUtil.copy(bundle, b);
            Bundle b1 = fragment.getArguments();
            if (b1 != null && b1.containsKey("MapOptions")) {
                // This is put after the copy, so MapOptions from the fragment arguments win over
                // any saved in the state. They also reach the caller's bundle through the
                // copy-back.
                BundleUtil.putParcelable(b, "MapOptions", b1.getParcelable("MapOptions"));
            }
            delegate.onCreate(b);
            BundleUtil.copy(b, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        try {
            Bundle b = new Bundle();
            BundleUtil.copy(bundle, b);
            // The previous policy is restored in finally, so it comes back even when the remote
            // call throws.
            android.os.StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            IObjectWrapper wrapper;
            try {
                // the delegate may touch disk while inflating its view
                StrictMode.setThreadPolicy((new android.os.StrictMode.ThreadPolicy.Builder(policy)).permitAll().build());
                wrapper = delegate.onCreateView(com.google.android.gms.dynamic.ObjectWrapper.wrap(inflater), com.google.android.gms.dynamic.ObjectWrapper.wrap(container), b);
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
            BundleUtil.copy(b, bundle);
            return (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle1) {
        // The options must be read before the variable bundle is reassigned to a fresh copy below.
        // This first bundle must not be null.
        GoogleMapOptions options = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            bundle = new Bundle();
            BundleUtil.copy(bundle1, bundle);
            delegate.onInflate(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), options, bundle);
            // Changes the delegate made are copied back into the caller's state bundle.
            BundleUtil.copy(bundle, bundle1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle b = new Bundle();
            BundleUtil.copy(bundle, b);
            delegate.onSaveInstanceState(b);
            BundleUtil.copy(b, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
