/*
 * Abstract handle on view models tied to a lifecycle; create builds a ViewModelStoreHost from one
 * object that is both the lifecycle owner and the store owner, reading its store once at creation.
 */
package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelHost {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> ViewModelHost create(T owner) {
        return new ViewModelStoreHost(owner, owner.getViewModelStore());
    }

    public abstract void release();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public interface Callback<D> {
    }
}
