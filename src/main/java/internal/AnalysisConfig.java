/*
 * Presents an OptionBundle as the option set of an AnalysisUseCase, so this object holds no state
 * beyond the wrapped bundle. The key constants name the analysis-specific options, and every
 * accessor reads through getConfig. Generic lookups (get, getOrDefault, getWithPriority, listKeys,
 * hasKey) pass straight through. Typed getters pick a fixed fallback for absent keys, and the
 * output getters hand this object to ConfigDefaults helpers together with their fallback.
 */
package internal;

import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.Set;

public final class AnalysisConfig implements UseCaseOptions<AnalysisUseCase>, OutputOptions, InputOptions {
    /**
     * Each key pairs an option id string with the value class given to SimpleKey; the third
     * argument is null for all six.
     */
    public static final OptionSource.Key<Integer> BACKPRESSURE_STRATEGY = new SimpleKey("camerax.core.imageAnalysis.backpressureStrategy", AnalysisUseCase.BackpressureStrategy.class, null);
    public static final OptionSource.Key<Integer> IMAGE_QUEUE_DEPTH = new SimpleKey("camerax.core.imageAnalysis.imageQueueDepth", Integer.TYPE, null);
    public static final OptionSource.Key<ReaderProxyProvider> IMAGE_READER_PROXY_PROVIDER = new SimpleKey("camerax.core.imageAnalysis.imageReaderProxyProvider", ReaderProxyProvider.class, null);
    public static final OptionSource.Key<Integer> OUTPUT_IMAGE_FORMAT = new SimpleKey("camerax.core.imageAnalysis.outputImageFormat", AnalysisUseCase.OutputImageFormat.class, null);
    public static final OptionSource.Key<Boolean> ONE_PIXEL_SHIFT_ENABLED = new SimpleKey("camerax.core.imageAnalysis.onePixelShiftEnabled", Boolean.class, null);
    public static final OptionSource.Key<Boolean> OUTPUT_IMAGE_ROTATION_ENABLED = new SimpleKey("camerax.core.imageAnalysis.outputImageRotationEnabled", Boolean.class, null);
    /**
     * The wrapped bundle, stored as given with no copy; every read below goes through it.
     */
    private final OptionBundle config;

    public AnalysisConfig(OptionBundle bundle) {
        this.config = bundle;
    }

    @Override
    public final OptionSource getConfig() {
        return this.config;
    }

    @Override
    public final boolean hasKey(OptionSource.Key<?> key) {
        return getConfig().hasKey(key);
    }

    @Override
    public final void findKeys(String str, OptionSource.KeyMatcher matcher) {
        getConfig().findKeys(str, matcher);
    }

    @Override
    public final SessionSetup getDefaultSession() {
        // Optional setups and unpackers default to null when their key is absent, so callers must
        // handle a null result; the cast narrows the looked-up value.
        return (SessionSetup) getOrDefault(UseCaseOptions.DEFAULT_SESSION, null);
    }

    @Override
    public final CaptureSetup.Unpacker getCaptureUnpacker() {
        return (CaptureSetup.Unpacker) getOrDefault(UseCaseOptions.CAPTURE_UNPACKER, null);
    }

    @Override
    public final CaptureTypes.Kind getCaptureKind() {
        // Unlike the getters around it, this uses get with no fallback, so an absent key yields
        // whatever the bundle's get does.
        return get(UseCaseOptions.CAPTURE_KIND);
    }

    @Override
    public final CaptureSetup getDefaultCapture() {
        return (CaptureSetup) getOrDefault(UseCaseOptions.DEFAULT_CAPTURE, null);
    }

    @Override
    public final SessionSetupUnpacker getSessionUnpacker() {
        return (SessionSetupUnpacker) getOrDefault(UseCaseOptions.SESSION_UNPACKER, null);
    }

    @Override
    public final InputRange getInputRange() {
        // An absent range reads as InputRange.UNSPECIFIED rather than null.
        return getOrDefault(InputRangeKeys.INPUT_RANGE, InputRange.UNSPECIFIED);
    }

    @Override
    public final OptionSource.Priority getPriority(OptionSource.Key<?> key) {
        return getConfig().getPriority(key);
    }

    @Override
    public final Set getPriorities(OptionSource.Key<?> key) {
        return getConfig().getPriorities(key);
    }

    @Override
    public final SessionSetupUnpacker.Factory getSessionUnpackerFactory() {
        return (SessionSetupUnpacker.Factory) getOrDefault(UseCaseOptions.SESSION_UNPACKER_FACTORY, null);
    }

    @Override
    public final int getOccupancyPriority() {
        // Unboxes the result of get directly, so a null result makes intValue throw
        // NullPointerException; getOccupancyPriorityOrZero instead maps an absent key to 0.
        return get(UseCaseOptions.OCCUPANCY_PRIORITY).intValue();
    }

    @Override
    public final int getOccupancyPriorityOrZero() {
        return getOrDefault(UseCaseOptions.OCCUPANCY_PRIORITY, (Integer) 0).intValue();
    }

    @Override
    public final Range getRangeOption() {
        return getOrDefault(UseCaseOptions.RANGE_OPTION, null);
    }

    @Override
    public final String getName() {
        // getName has no fallback, while getNameOrDefault returns the caller's string when the key
        // is absent.
        return get(NameKeys.NAME);
    }

    @Override
    public final String getNameOrDefault(String str) {
        return getOrDefault(NameKeys.NAME, str);
    }

    @Override
    public final LifecycleEvents.Listener getLifecycleListener() {
        return (LifecycleEvents.Listener) getOrDefault(ListenerKeys.LIFECYCLE_LISTENER, null);
    }

    @Override
    public final boolean isPrimaryFlagSet() {
        // Both flags read as false when unset.
        return getOrDefault(UseCaseOptions.PRIMARY_FLAG, Boolean.FALSE).booleanValue();
    }

    @Override
    public final boolean isSecondaryFlagSet() {
        return getOrDefault(UseCaseOptions.SECONDARY_FLAG, Boolean.FALSE).booleanValue();
    }

    @Override
    public final Set listKeys() {
        return getConfig().listKeys();
    }

    @Override
    public final <ValueT> ValueT get(OptionSource.Key<ValueT> key) {
        return getConfig().get(key);
    }

    @Override
    public final <ValueT> ValueT getOrDefault(OptionSource.Key<ValueT> key, ValueT defaultValue) {
        return getConfig().getOrDefault(key, defaultValue);
    }

    @Override
    public final <ValueT> ValueT getWithPriority(OptionSource.Key<ValueT> key, OptionSource.Priority priority) {
        return getConfig().getWithPriority(key, priority);
    }

    @Override
    public final boolean hasOutputSetting() {
        // The output getters below pass this object to ConfigDefaults, so their lookups come back
        // through the wrapped bundle. The second argument is each getter's fallback: 0 for mode
        // and flags, -1 for index, and null for sizes and selectors.
        return ConfigDefaults.hasOutputSetting(this);
    }

    @Override
    public final int getOutputMode() {
        return ConfigDefaults.getOutputMode(this, 0);
    }

    @Override
    public final Size getDefaultSizeOption() {
        return ConfigDefaults.getDefaultSize(this, null);
    }

    @Override
    public final int getOutputRatio() {
        return ConfigDefaults.getOutputRatio(this);
    }

    @Override
    public final List getOutputSizes() {
        return ConfigDefaults.getOutputSizes(this, null);
    }

    @Override
    public final SizeSelector getSizeSelector() {
        return ConfigDefaults.getSizeSelector(this, null);
    }

    @Override
    public final SizeSelector requireSizeSelector() {
        // Unlike getSizeSelector, no fallback is passed here.
        return ConfigDefaults.requireSizeSelector(this);
    }

    @Override
    public final int getOutputFlags() {
        return ConfigDefaults.getOutputFlags(this, 0);
    }

    @Override
    public final Size getSizeOptionAlt() {
        return ConfigDefaults.getAltSize(this, null);
    }

    @Override
    public final Size getSizeOptionFallback() {
        return ConfigDefaults.getFallbackSize(this, null);
    }

    @Override
    public final List getCustomSizes() {
        return ConfigDefaults.getCustomSizes(this, null);
    }

    @Override
    public final int getOutputIndex() {
        return ConfigDefaults.getOutputIndex(this, -1);
    }

    @Override
    public final int getInputFormat() {
        // Returns the constant 35 without consulting the bundle, so no option can change the input
        // format.
        return 35;
    }
}
