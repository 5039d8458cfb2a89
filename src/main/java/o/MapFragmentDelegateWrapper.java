/*
 * Forwards a fragment's lifecycle to a MapLifecycleDelegate, one delegate call per callback, and
 * rethrows any RemoteException as RemoteCallException. Callbacks that take a Bundle give the
 * delegate a fresh Bundle filled from the caller's, then copy its contents back, so the caller's
 * Bundle sees whatever the delegate stored. onCreate also passes along map options found in the
 * fragment's arguments. onCreateView relaxes StrictMode around view creation.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.BundleUtil;
import app.RemoteCallException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

final class MapFragmentDelegateWrapper implements PropertyHolder {
    private final MapLifecycleDelegate delegate;
    private final Fragment fragment;

    public MapFragmentDelegateWrapper(Fragment fragment, MapLifecycleDelegate delegate) {
        this.delegate = Checks.checkNotNull(delegate);
        this.fragment = Checks.checkNotNull(fragment);
    }

    /**
     * The listener is wrapped in an adapter tied to this wrapper, and that adapter goes to the
     * delegate's asynchronous map request.
     */
    public final void requestMap(MapReadyListener listener) {
        try {
            delegate.getMapAsync(new MapReadyCallbackAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            delegate.onMapClear();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onMapResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            delegate.onMapStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onMapPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onMapDestroy();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onMapLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // The delegate receives a separate Bundle; after it returns, its contents are copied
            // back into the caller's bundle.
            Bundle b = new Bundle();
            BundleUtil.copyBundle(bundle, b);
            Bundle b1 = fragment.getArguments();
            // Options are added only when the fragment has arguments holding the MapOptions key;
            // otherwise the delegate sees just the copied state.
            if (b1 != null && b1.containsKey("MapOptions")) {
                BundleUtil.putParcelable(b, "MapOptions", b1.getParcelable("MapOptions"));
            }
            delegate.onMapCreate(b);
            BundleUtil.copyBundle(b, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        try {
            Bundle b = new Bundle();
            BundleUtil.copyBundle(bundle, b);
            // The current policy is kept so the finally block restores it whether or not the
            // delegate call throws.
            android.os.StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            IObjectWrapper wrapper;
            try {
                // the delegate may touch disk while inflating its view
                StrictMode.setThreadPolicy((new android.os.StrictMode.ThreadPolicy.Builder(policy)).permitAll().build());
                wrapper = delegate.onMapCreateView(com.google.android.gms.dynamic.ObjectWrapper.wrap(inflater), com.google.android.gms.dynamic.ObjectWrapper.wrap(container), b);
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
            BundleUtil.copyBundle(b, bundle);
            // The delegate returns a wrapped object, which is unwrapped and cast to View for the
            // fragment.
            return (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void apply(Activity activity, Bundle bundle, Bundle bundle1) {
        // Options are read from the first bundle before that variable is reused for the copy;
        // bundle1 is the state that gets copied in and back out. A missing key yields null
        // options.
        GoogleMapOptions options = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            bundle = new Bundle();
            BundleUtil.copyBundle(bundle1, bundle);
            delegate.onMapInflate(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), options, bundle);
            BundleUtil.copyBundle(bundle, bundle1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Same copy-in, copy-out pattern: the delegate writes saved state into a fresh Bundle,
        // whose contents then go to the caller's.
        try {
            Bundle b = new Bundle();
            BundleUtil.copyBundle(bundle, b);
            delegate.onMapSaveState(b);
            BundleUtil.copyBundle(b, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onMapStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
