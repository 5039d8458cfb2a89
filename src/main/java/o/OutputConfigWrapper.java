/*
 * Wraps a camera2 OutputConfiguration, choosing an Impl for the running SDK level. The public
 * constructor builds a new configuration, while wrap adopts an existing framework object. Every
 * other method, including equals and hashCode, forwards to the Impl, and unwrap returns the
 * framework object as Object.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigWrapper {

    private final OutputConfigImpl impl;

    interface OutputConfigImpl {
        String getPhysicalCameraId();

        void setPhysicalCameraId(String str);

        void addSurface(Surface surface);

        Surface getSurface();

        void setStreamUseCase(long j);

        void setDynamicRangeProfile(long j);

        void close();

        Object unwrap();
    }

    /**
     * Levels are checked from highest down. For example, API 30 gets OutputConfigApi28Impl and API
     * 25 gets OutputConfigApi24Impl.
     */
    public OutputConfigWrapper(int surfaceGroupId, Surface surface) {
        if (Build.VERSION.SDK_INT >= 33) {
            this.impl = new OutputConfigApi33Impl(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new OutputConfigApi28Impl(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new OutputConfigApi26Impl(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 24) {
            this.impl = new OutputConfigApi24Impl(surfaceGroupId, surface);
        } else {
            // Below API 24 the surfaceGroupId is dropped, and only the surface is kept.
            this.impl = new OutputConfigBaseImpl(surface);
        }
    }

    private OutputConfigWrapper(OutputConfigImpl impl) {
        this.impl = impl;
    }

    /**
     * Returns null for null input, and also below API 24, where no branch assigns an Impl. At API
     * 24 and above, a non-OutputConfiguration throws ClassCastException.
     */
    public static OutputConfigWrapper wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        // Declared as OutputConfigApi24Impl, so each version's wrap result must be assignable to
        // that type.
        OutputConfigApi24Impl outputConfigImpl = null;
        if (Build.VERSION.SDK_INT >= 33) {
            outputConfigImpl = OutputConfigApi33Impl.wrap((OutputConfiguration) obj);
        } else if (Build.VERSION.SDK_INT >= 28) {
            outputConfigImpl = OutputConfigApi28Impl.wrap((OutputConfiguration) obj);
        } else if (Build.VERSION.SDK_INT >= 26) {
            outputConfigImpl = OutputConfigApi26Impl.wrap((OutputConfiguration) obj);
        } else if (Build.VERSION.SDK_INT >= 24) {
            outputConfigImpl = OutputConfigApi24Impl.wrap((OutputConfiguration) obj);
        }
        // Also null when the chosen wrap returns null, so callers must check the result.
        if (outputConfigImpl == null) {
            return null;
        }
        return new OutputConfigWrapper(outputConfigImpl);
    }

    public final void close() {
        this.impl.close();
    }

    public final String getPhysicalCameraId() {
        return this.impl.getPhysicalCameraId();
    }

    public final void setPhysicalCameraId(String physicalCameraId) {
        this.impl.setPhysicalCameraId(physicalCameraId);
    }

    public final void addSurface(Surface surface) {
        this.impl.addSurface(surface);
    }

    public final Surface getSurface() {
        return this.impl.getSurface();
    }

    public final void setStreamUseCase(long streamUseCase) {
        this.impl.setStreamUseCase(streamUseCase);
    }

    public final void setDynamicRangeProfile(long dynamicRangeProfile) {
        this.impl.setDynamicRangeProfile(dynamicRangeProfile);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OutputConfigWrapper)) {
            return false;
        }
        // Equality is decided only by the Impls' equals.
        return this.impl.equals(((OutputConfigWrapper) o).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    public final Object unwrap() {
        return this.impl.unwrap();
    }
}
