package o;

import android.view.Surface;

/**
 * A request for a camera output surface.
 */
public final class performOptionsMenuClosed {
    private performOptionsMenuClosed() {
    }

    /**
     * What became of the surface a request was given: a result code and the surface.
     */
    public abstract static class read {
        public abstract int write();

        public abstract Surface rj_();
    }
}
