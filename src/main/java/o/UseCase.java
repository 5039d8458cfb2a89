/*
 * Base for a use case whose effective scheme is built when it is bound to a
 * ProcessLifecycleInitializer and goes back to the default when it is unbound. bind records the
 * attachment under a lock, registers it as a state listener, then merges the source and secondary
 * schemes with the default through mergeSchemes and the subclass hooks createSchemeReceiver and
 * resolveScheme. unbind must get the same instance that was bound, or it throws. activate and
 * deactivate set the state and broadcast it, while camera id, rotation and stream state are read
 * through the attachment.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class UseCase {
    /**
     * bind adds the attached object and unbind removes it, both under the lock; being a set, it
     * ignores a second add of the same object.
     */
    private final Set<StateListener> listeners = new HashSet();
    public BoundView view;
    /**
     * Guards the attachment and the listener set in bind, unbind, getUseCase and getStreamState.
     */
    private final Object lock = new Object();
    private Rect cropRect;
    private UseCaseState state = UseCaseState.INACTIVE;
    private Matrix transform;
    public ImplOptions config;
    private Scheme<?> defaultScheme;
    /**
     * Starts as defaultScheme, is replaced by the merged result on bind and is restored to the
     * default on unbind.
     */
    public Scheme<?> currentScheme;
    private Scheme<?> streamSpec;
    private Scheme<?> secondaryScheme;
    private ProcessLifecycleInitializer useCase;
    public ModeList modes;

    /**
     * The mode list starts at its defaults and the transform at identity; both schemes begin as
     * the given default.
     */
    public UseCase(Scheme<?> defaultScheme) {
        this.modes = ModeList.defaults();
        this.transform = new Matrix();
        this.defaultScheme = defaultScheme;
        this.currentScheme = defaultScheme;
    }

    // Starts from the secondary scheme, then merges in the default and the source options.
    public final Scheme<?> mergeSchemes(CameraInfo cameraInfo, Scheme<?> schemeFromSourceSurfaces, Scheme<?> schemeFromSecondarySurfaces) {
        MutableOptions merged;
        // Secondary options form the base, with SECONDARY_EXCLUDED removed so it never carries
        // over from that scheme.
        if (schemeFromSecondarySurfaces != null) {
            merged = MutableOptions.from(schemeFromSecondarySurfaces);
            merged.removeOption(OptionKeys.SECONDARY_EXCLUDED);
        } else {
            merged = MutableOptions.create();
        }
        // When the default holds l_ or m_, a j_ taken from the secondary base is dropped before
        // the default is merged in.
        if ((this.defaultScheme.containsOption(RecyclerView.l_) || this.defaultScheme.containsOption(RecyclerView.m_)) && merged.containsOption(RecyclerView.j_)) {
            merged.removeOption(RecyclerView.j_);
        }
        // In the same way, h_ from the base is dropped when the default holds a j_ whose source is
        // non-null.
        if (this.defaultScheme.containsOption(RecyclerView.j_) && merged.containsOption(RecyclerView.h_) && this.defaultScheme.retrieveOption(RecyclerView.j_).source != null) {
            merged.removeOption(RecyclerView.h_);
        }
        // Default options are merged before the source options; OptionMerger decides which value
        // wins on a conflict.
        for (Options.Option next : this.defaultScheme.listOptions()) {
            OptionMerger.mergeOption(merged, merged, this.defaultScheme, next);
        }
        if (schemeFromSourceSurfaces != null) {
            for (Options.Option next2 : schemeFromSourceSurfaces.listOptions()) {
                // SECONDARY_EXCLUDED is skipped here as well, so the result never gains it from
                // the source scheme.
                if (!next2.getId().equals(OptionKeys.SECONDARY_EXCLUDED.getId())) {
                    OptionMerger.mergeOption(merged, merged, schemeFromSourceSurfaces, next2);
                }
            }
        }
        // If both m_ and l_ survive the merge, only m_ is kept.
        if (merged.containsOption(RecyclerView.m_) && merged.containsOption(RecyclerView.l_)) {
            merged.removeOption(RecyclerView.l_);
        }
        // A j_ with nonzero flags forces ENABLED_OPTION to true.
        if (merged.containsOption(RecyclerView.j_) && merged.retrieveOption(RecyclerView.j_).flags != 0) {
            merged.insertOption(Scheme.ENABLED_OPTION, Boolean.TRUE);
        }
        return resolveScheme(cameraInfo, createSchemeReceiver(merged));
    }

    public abstract Scheme.Builder<?, ?, ?> createSchemeReceiver(Options options);

    protected Scheme<?> resolveScheme(CameraInfo cameraInfo, Scheme.Builder<?, ?, ?> builder) {
        return builder.build();
    }

    /**
     * Mode 0 never mirrors, 1 always mirrors and 2 mirrors only when the attachment's check
     * returns true; any other value throws AssertionError.
     */
    public final boolean shouldMirror(ProcessLifecycleInitializer processLifecycleInitializer) {
        int mirrorMode = ((RecyclerView) this.currentScheme).addOnConfigurationChangedListener();
        boolean mirrored = false;
        if (mirrorMode == 0) {
            return false;
        }
        if (mirrorMode == 1) {
            return true;
        }
        if (mirrorMode == 2) {
            if (processLifecycleInitializer.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()) {
                mirrored = true;
            }
            return mirrored;
        }
        throw new AssertionError("Unknown mirrorMode: " + mirrorMode);
    }

    /**
     * This form never applies mirroring, so it returns the converted rotation unchanged.
     */
    protected final int getMirrorMode(ProcessLifecycleInitializer processLifecycleInitializer) {
        return getMirrorMode(processLifecycleInitializer, false);
    }

    /**
     * Converts the scheme's rotation through the attachment's camera info. The negated, normalized
     * value is returned only when applyMirroring is true and RatingCompat() is false; for example,
     * a relative value of 90 with mirroring gives normalize(-90).
     */
    protected int getMirrorMode(ProcessLifecycleInitializer processLifecycleInitializer, boolean applyMirroring) {
        int relativeRotation = processLifecycleInitializer.MediaBrowserCompatMediaItem().convertRotation(((RecyclerView) this.currentScheme).addOnNewIntentListener());
        return (processLifecycleInitializer.RatingCompat() || !applyMirroring) ? relativeRotation : RotationUtils.normalize(-relativeRotation);
    }

    public void onBound() {
    }

    /**
     * Entries without an owner are claimed by the runtime subclass; entries that already have an
     * owner keep it.
     */
    protected final void setModes(ModeList modes) {
        this.modes = modes;
        for (ModeEntry next : modes.getEntries()) {
            if (next.owner == null) {
                next.owner = getClass();
            }
        }
    }

    protected final void activate() {
        this.state = UseCaseState.ACTIVE;
        notifyStateChanged();
    }

    protected final void deactivate() {
        this.state = UseCaseState.INACTIVE;
        notifyStateChanged();
    }

    public final void notifyUpdate() {
        for (StateListener listener : this.listeners) {
            listener.onUpdate(this);
        }
    }

    /**
     * Calls onInactive or onActive on each listener according to the current state, in the set's
     * iteration order, which is not fixed.
     */
    public final void notifyStateChanged() {
        switch (this.state) {
            case INACTIVE:
                for (StateListener listener : this.listeners) {
                    listener.onInactive(this);
                }
                break;
            case ACTIVE:
                for (StateListener listener2 : this.listeners) {
                    listener2.onActive(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Throws NullPointerException, with this use case in the message, when nothing is attached.
     */
    protected final String getCameraId() {
        ProcessLifecycleInitializer attached = getUseCase();
        String message = "No camera attached to use case: " + this;
        if (attached == null) {
            throw new NullPointerException(message);
        }
        return attached.MediaBrowserCompatMediaItem().getCameraId();
    }

    /**
     * Returns false when unattached instead of letting getCameraId throw; Objects.equals also
     * treats two null ids as a match.
     */
    protected final boolean matchesCameraId(String cameraId) {
        if (getUseCase() == null) {
            return false;
        }
        return Objects.equals(cameraId, getCameraId());
    }

    public final String getName() {
        // The fallback embeds hashCode, such as <UnknownUseCase-12345>; requireNonNull throws if
        // getTargetName still returns null.
        return Objects.requireNonNull(this.currentScheme.getTargetName("<UnknownUseCase-" + hashCode() + ">"));
    }

    /**
     * Reads the attachment under the lock, so a value written by bind or unbind on another thread
     * is seen.
     */
    public final ProcessLifecycleInitializer getUseCase() {
        ProcessLifecycleInitializer attached;
        synchronized (this.lock) {
            attached = this.useCase;
        }
        return attached;
    }

    protected ImplOptions applyConfig(ImplOptions impl) {
        return impl;
    }

    /**
     * Goes through the applyConfig hook, which by default returns its argument unchanged.
     */
    public final void setConfig(ImplOptions config2) {
        this.config = applyConfig(config2);
    }

    public final void setConfig(Options config2) {
        this.config = createConfig(config2);
    }

    /**
     * Layers the new options onto the existing config through its builder; with no config, as
     * before one is set or after unbind, it throws.
     */
    protected ImplOptions createConfig(Options config2) {
        ImplOptions current = this.config;
        if (current != null) {
            return current.toBuilder().withConfig(config2).build();
        }
        throw new UnsupportedOperationException("Attempt to update the implementation options for a use case without attached stream specifications.");
    }

    /**
     * The attachment is recorded before merging, so getUseCase already returns it during
     * createSchemeReceiver and resolveScheme; onBound runs only once currentScheme holds the
     * merged result.
     */
    public final void bind(ProcessLifecycleInitializer processLifecycleInitializer, Scheme<?> schemeFromSourceSurfaces, Scheme<?> schemeFromSecondarySurfaces) {
        synchronized (this.lock) {
            this.useCase = processLifecycleInitializer;
            this.listeners.add(processLifecycleInitializer);
        }
        this.streamSpec = schemeFromSourceSurfaces;
        this.secondaryScheme = schemeFromSecondarySurfaces;
        this.currentScheme = mergeSchemes(processLifecycleInitializer.MediaBrowserCompatMediaItem(), this.streamSpec, this.secondaryScheme);
        if (this.currentScheme.getCallback() != null) {
            processLifecycleInitializer.MediaBrowserCompatMediaItem();
        }
        onBound();
    }

    public void onUnbinding() {
    }

    /**
     * onUnbinding runs first, while the attachment and merged scheme are still in place; a
     * mismatched instance throws IllegalArgumentException after that hook and leaves the fields
     * unchanged.
     */
    public final void unbind(ProcessLifecycleInitializer processLifecycleInitializer) {
        onUnbinding();
        this.currentScheme.getCallback();
        synchronized (this.lock) {
            if (processLifecycleInitializer == this.useCase) {
                this.listeners.remove(processLifecycleInitializer);
                this.useCase = null;
            } else {
                throw new IllegalArgumentException();
            }
        }
        // With config now null, setConfig(Options) throws until an ImplOptions config is set
        // again.
        this.config = null;
        this.cropRect = null;
        this.currentScheme = this.defaultScheme;
        this.streamSpec = null;
        this.secondaryScheme = null;
    }

    /**
     * Returns DETACHED when unattached; otherwise the attachment's state is read while the lock is
     * still held.
     */
    protected final StreamState getStreamState() {
        synchronized (this.lock) {
            if (this.useCase == null) {
                StreamState detached = StreamState.DETACHED;
                return detached;
            }
            StreamState current = this.useCase.MediaBrowserCompatItemReceiver();
            return current;
        }
    }

    public void setCropRect(Rect cropRect2) {
        this.cropRect = cropRect2;
    }

    public final void setView(BoundView boundView) {
        // A null view is always accepted, but a non-null one must match the attached camera id, so
        // when nothing is attached every non-null view is rejected.
        if (boundView == null || matchesCameraId(boundView.cameraId)) {
            this.view = boundView;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void setTransform(Matrix matrix) {
        // Stores a copy, so later changes to the caller's matrix do not reach this transform.
        this.transform = new Matrix(matrix);
    }

    public void onReset() {
    }

    public void onSuspend() {
    }

    public void onAttached() {
    }

    public final Rect getCropRect() {
        return this.cropRect;
    }

    /**
     * Returns the stored matrix itself, so callers can change it in place.
     */
    public final Matrix getTransform() {
        return this.transform;
    }

    /**
     * The default lists no modes, so hasMode returns false unless a subclass overrides this.
     */
    protected Set<Integer> getModes() {
        return Collections.emptySet();
    }

    /**
     * True when every bit of some listed mode is set; for example, mode 6 matches a listed 2 or 6
     * but not 1, and a listed 0 matches any mode.
     */
    public final boolean hasMode(int mode) {
        for (Integer modeValue : getModes()) {
            int intValue = modeValue.intValue();
            if ((mode & intValue) == intValue) {
                return true;
            }
        }
        return false;
    }

    public abstract Scheme<?> createScheme(boolean applyDefaults, SchemeFactory factory);

    /**
     * Receives calls from notifyStateChanged and notifyUpdate; bind registers the attachment as
     * one.
     */
    public interface StateListener {
        void onActive(UseCase useCase);

        void onInactive(UseCase useCase);

        void onUpdate(UseCase useCase);
    }

    public interface Callback {
    }

    /**
     * The state starts as INACTIVE and only activate and deactivate change it.
     */
    enum UseCaseState {
        ACTIVE,
        INACTIVE
    }
}
