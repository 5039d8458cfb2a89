// Stand-in for androidx.loader's LoaderManagerImpl (package-private in the served library), under the
// name the app carried it as (o.ViewModelStoreHost): the loader manager of an owner, kept in the owner's
// view model store. It hands on to the served androidx.loader LoaderManager of that owner.
package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

final class ViewModelStoreHost extends ViewModelHost {
    private final LoaderManager loaderManager;

    <T extends LifecycleOwner & ViewModelStoreOwner> ViewModelStoreHost(T owner, ViewModelStore store) {
        this.loaderManager = LoaderManager.getInstance(owner);
    }

    /** Marks the owner's loaders for redelivery of their results. */
    @Override
    public void release() {
        loaderManager.markForRedelivery();
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        loaderManager.dump(prefix, fd, writer, args);
    }
}
