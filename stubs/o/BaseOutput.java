// Stand-in for CameraX's ForwardingImageProxy (androidx.camera is not served), under the name the app
// carried it as (o.BaseOutput): passes every call on to the wrapped frame, and on close tells its
// close listeners (Listener.onChanged) after closing the wrapped frame.
package o;

import android.graphics.Rect;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseOutput implements ChangeEvent {
    protected final ChangeEvent wrapped;
    private final Set<Listener> listeners = new LinkedHashSet<>();

    protected BaseOutput(ChangeEvent wrapped) {
        this.wrapped = wrapped;
    }

    public final void addListener(Listener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() {
        wrapped.close();
        Set<Listener> current;
        synchronized (this) {
            current = new LinkedHashSet<>(listeners);
        }
        for (Listener listener : current) {
            listener.onChanged(this);
        }
    }

    @Override
    public int getWidth() {
        return wrapped.getWidth();
    }

    @Override
    public int getHeight() {
        return wrapped.getHeight();
    }

    @Override
    public void setCropRect(Rect rect) {
        wrapped.setCropRect(rect);
    }

    @Override
    public FrameListener getListener() {
        return wrapped.getListener();
    }

    public interface Listener {
        void onChanged(ChangeEvent changeEvent);
    }
}
