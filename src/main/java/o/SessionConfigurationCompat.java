/*
 * Wraps a camera capture session configuration behind one API that works on every Android level.
 * The public constructor picks an implementation once by SDK level: below 28 a plain field holder,
 * from 28 on a platform SessionConfiguration; every getter and setter then forwards to that
 * implementation. Output configurations cross the boundary as OutputConfigWrapper objects,
 * converted to and from platform OutputConfiguration lists by the two static helpers. Equality and
 * hashing delegate to the implementation, so two wrappers compare equal only when their
 * implementations do.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Helper for compatibility wrapper for {@link SessionConfiguration}
 */
public final class SessionConfigurationCompat {
    /**
     * Chosen in the constructor and never replaced; it holds all state, so the wrapper itself
     * carries nothing besides this reference.
     */
    private final SessionConfigImpl mImpl;

    /**
     * Create a compatibility wrapper for a {@link SessionConfiguration}
     *
     * @param sessionType the session type
     * @param outputConfigurations the output configurations
     * @param executor Executor to use for callback invocations
     * @param stateCallback the state callback to use
     */
    public SessionConfigurationCompat(int sessionType,
            List<OutputConfigWrapper> outputConfigurations,
            Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // SessionConfiguration is only available from API 28 on.
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the values are only stored and no platform object is built, so
            // getWrappedObject returns null for these instances.
            mImpl = new LegacySessionConfigImpl(sessionType, outputConfigurations, executor,
                    stateCallback);
        } else {
            // From API 28 the arguments are turned into a real SessionConfiguration right away, so
            // any exception from the platform constructor surfaces here at construction.
            mImpl = new Api28SessionConfigImpl(sessionType, outputConfigurations, executor,
                    stateCallback);
        }
    }

    /**
     * Convert a {@link OutputConfiguration} list to a {@link OutputConfigWrapper} list
     *
     * @param configurations the {@link OutputConfiguration} to convert
     * @return list of {@link OutputConfigWrapper}
     */
    static List<OutputConfigWrapper> wrapOutputConfigurations(
            List<OutputConfiguration> configurations) {
        // Pre-sized to the input and filled in input order, so index i of the result wraps index i
        // of the argument; an empty list gives an empty list and a null list throws on size().
        final List<OutputConfigWrapper> outputList = new ArrayList<>(
                configurations.size());
        for (OutputConfiguration outputConfiguration : configurations) {
            final OutputConfigWrapper add =
                    OutputConfigWrapper.wrap(
                            outputConfiguration);
            outputList.add(add);
        }
        return outputList;
    }

    /**
     * Convert a {@link OutputConfigWrapper} list to a {@link OutputConfiguration} list
     * @param configurations the {@link OutputConfigWrapper} to convert
     * @return list of {@link OutputConfiguration}
     */
    public static List<OutputConfiguration> unwrapOutputConfigurations(
            List<OutputConfigWrapper> configurations) {
        final List<OutputConfiguration> outputConfigurations = new ArrayList<>(
                configurations.size());
        for (OutputConfigWrapper l : configurations) {
            // unwrap returns Object, so an element whose wrapped value is not an
            // OutputConfiguration fails here with ClassCastException.
            outputConfigurations.add((OutputConfiguration) l.unwrap());
        }
        return outputConfigurations;
    }

    /**
     * Get the session type
     *
     * @return {@link SessionConfiguration#SESSION_REGULAR} or
     *         {@link SessionConfiguration#SESSION_HIGH_SPEED}
     */
    public int getSessionType() {
        return mImpl.getSessionType();
    }

    /**
     * Get the output configurations
     *
     * @return list of output configurations
     */
    public List<OutputConfigWrapper> getOutputConfigurations() {
        return mImpl.getOutputConfigurations();
    }

    /**
     * Get the state callback
     *
     * @return the state callback
     */
    public CameraCaptureSession.StateCallback getStateCallback() {
        return mImpl.getStateCallback();
    }

    /**
     * Get the executor
     *
     * @return the executor
     */
    public Executor getExecutor() {
        return mImpl.getExecutor();
    }

    /**
     * Get the input configuration
     *
     * @return the input configuration or {@code null} if reprocessing is not needed
     */
    public MenuHostHelperExternalSyntheticLambda1 getInputConfiguration() {
        return mImpl.getInputConfiguration();
    }

    /**
     * Set the input configuration
     *
     * @param inputConfiguration the input configuration
     * @throws UnsupportedOperationException for high speed sessions on API levels below 28
     */
    public void setInputConfiguration(MenuHostHelperExternalSyntheticLambda1 inputConfiguration) {
        // Below 28 this throws UnsupportedOperationException for high speed sessions; from 28 the
        // value is unwrapped through read() and passed to the platform object.
        mImpl.setInputConfiguration(inputConfiguration);
    }

    /**
     * Set session parameters
     * @param request the request to get the parameters
     */
    public void setSessionParameters(CaptureRequest request) {
        mImpl.setSessionParameters(request);
    }

    /**
     * Get the underlying {@link SessionConfiguration}
     *
     * Always returns {@code null} on API levels less than 28
     *
     * @return the {@link SessionConfiguration} is supported, otherwise <code>null</code>
     */
    public Object getWrappedObject() {
        // Returns the platform SessionConfiguration from API 28 on and null below it, so callers
        // must check for null before casting.
        return mImpl.getSessionConfiguration();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionConfigurationCompat)) {
            return false;
        }

        // An Api28 implementation never equals a Legacy one, because each implementation's equals
        // starts with an instanceof check on its own class.
        return mImpl.equals(((SessionConfigurationCompat) o).mImpl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    /**
     * Implementation backed by a platform {@link SessionConfiguration}, used on API 28 and up.
     */
    static final class Api28SessionConfigImpl implements SessionConfigImpl {
        private final SessionConfiguration sessionConfiguration;
        private final List<OutputConfigWrapper> outputConfigurations;

        /**
         * @param sessionConfiguration the {@link SessionConfiguration} to wrap
         */
        Api28SessionConfigImpl(Object sessionConfiguration) {
            // The cast throws ClassCastException if the argument is not a SessionConfiguration.
            this.sessionConfiguration = (SessionConfiguration) sessionConfiguration;
            // Wrapped once here and made unmodifiable, so getOutputConfigurations returns the same
            // list each time and callers cannot add or remove entries through it.
            this.outputConfigurations = Collections.unmodifiableList(
                    SessionConfigurationCompat.wrapOutputConfigurations(
                            this.sessionConfiguration.getOutputConfigurations()));
        }

        Api28SessionConfigImpl(int sessionType,
                               List<OutputConfigWrapper> outputConfigurations, Executor executor,
                               CameraCaptureSession.StateCallback stateCallback) {
            // Unwraps the caller's wrappers into a platform list, builds the SessionConfiguration,
            // then delegates to the other constructor, which wraps the platform's outputs again;
            // the list returned later is therefore built from the platform object, not the list
            // passed in.
            this(
                    new SessionConfiguration(
                            sessionType, SessionConfigurationCompat.unwrapOutputConfigurations(
                            outputConfigurations),
                            executor, stateCallback));
        }

        @Override
        public int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        @Override
        public List<OutputConfigWrapper> getOutputConfigurations() {
            return this.outputConfigurations;
        }


        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @Override
        public Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        @Override
        public MenuHostHelperExternalSyntheticLambda1 getInputConfiguration() {
            // The platform input configuration is converted through
            // MenuHostHelperExternalSyntheticLambda1.MediaBrowserCompatCustomActionResultReceiver
            // on every call rather than being cached.
            return MenuHostHelperExternalSyntheticLambda1.MediaBrowserCompatCustomActionResultReceiver(
                    this.sessionConfiguration.getInputConfiguration());
        }

        @Override
        public void setInputConfiguration(MenuHostHelperExternalSyntheticLambda1 inputConfiguration) {
            // read() yields the platform value, cast to InputConfiguration; a value of another
            // type fails with ClassCastException.
            this.sessionConfiguration.setInputConfiguration(
                    (InputConfiguration) inputConfiguration.read());
        }

        @Override
        public void setSessionParameters(CaptureRequest request) {
            this.sessionConfiguration.setSessionParameters(request);
        }

        @Override
        public Object getSessionConfiguration() {
            return this.sessionConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Api28SessionConfigImpl)) {
                return false;
            }

            // Equality is that of the wrapped SessionConfiguration; the cached wrapper list is not
            // compared separately since it is derived from it.
            return Objects.equals(this.sessionConfiguration,
                    ((Api28SessionConfigImpl) o).sessionConfiguration);
        }

        @Override
        public int hashCode() {
            return sessionConfiguration.hashCode();
        }
    }

    /**
     * Plain holder used below API 28, where no platform SessionConfiguration exists; it records
     * the same values so the wrapper exposes one API on every level.
     */
    static final class LegacySessionConfigImpl implements SessionConfigImpl {
        private final int sessionType;
        private final List<OutputConfigWrapper> outputConfigurations;
        private final CameraCaptureSession.StateCallback stateCallback;
        private final Executor executor;
        /**
         * Starts as null, which getInputConfiguration reports as meaning no reprocessing input.
         */
        private MenuHostHelperExternalSyntheticLambda1 inputConfiguration = null;
        /**
         * Stored by setSessionParameters; equals and hashCode do not look at it.
         */
        private CaptureRequest sessionParameters = null;

        LegacySessionConfigImpl(int sessionType, List<OutputConfigWrapper> outputConfigurations,
                                Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.sessionType = sessionType;
            // Copied into a new ArrayList before being made unmodifiable, so later changes to the
            // caller's list do not show through this configuration.
            this.outputConfigurations = Collections.unmodifiableList(
                    new ArrayList(outputConfigurations));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override
        public int getSessionType() {
            return this.sessionType;
        }

        @Override
        public List<OutputConfigWrapper> getOutputConfigurations() {
            return this.outputConfigurations;
        }


        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @Override
        public Executor getExecutor() {
            return this.executor;
        }

        @Override
        public MenuHostHelperExternalSyntheticLambda1 getInputConfiguration() {
            return this.inputConfiguration;
        }

        @Override
        public void setInputConfiguration(MenuHostHelperExternalSyntheticLambda1 inputConfiguration) {
            // Checked against SessionConfiguration.SESSION_HIGH_SPEED on each call; a regular
            // session accepts any value, including null, and replaces the previous one.
            if (this.sessionType == SessionConfiguration.SESSION_HIGH_SPEED) {
                throw new UnsupportedOperationException("Method not supported for "
                        + "high speed session types");
            }

            this.inputConfiguration = inputConfiguration;
        }

        @Override
        public void setSessionParameters(CaptureRequest request) {
            this.sessionParameters = request;
        }

        @Override
        public Object getSessionConfiguration() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LegacySessionConfigImpl)) {
                return false;
            }
            LegacySessionConfigImpl thisSessionConfig = (LegacySessionConfigImpl) o;
            // Equality uses input configuration, session type and outputs only; the executor,
            // state callback and session parameters are ignored, which keeps equals consistent
            // with hashCode.
            if (Objects.equals(this.inputConfiguration, thisSessionConfig.inputConfiguration)
                    && this.sessionType == thisSessionConfig.sessionType) {

                if (this.outputConfigurations.size() != thisSessionConfig.outputConfigurations
                        .size()) {
                    return false;
                }

                // Outputs are compared pairwise by index, so the same configurations in a
                // different order make the sessions unequal.
                for (int i = 0; i < this.outputConfigurations.size(); i++) {
                    if (!this.outputConfigurations.get(i).equals(
                            thisSessionConfig.outputConfigurations.get(i))) {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Generating the hash code based on the unique characteristics of the session
            // configuration parameters.
            int ret = outputConfigurations.hashCode() ^ 31;
            // (ret << 5) - ret is ret * 31 with int overflow wrapping; for an empty output list
            // (hash 1), no input and sessionType 0, ret is 1 ^ 31 = 30, then 0 ^ 930 = 930, and
            // the result is 0 ^ 28830 = 28830.
            ret = ((inputConfiguration == null) ? 0 : inputConfiguration.hashCode()) ^ ((ret << 5) - ret);
            return sessionType ^ ((ret << 5) - ret);
        }
    }

    /**
     * Common contract for both implementations; SessionConfigurationCompat forwards every public
     * getter and setter to one of these.
     */
    interface SessionConfigImpl {
        int getSessionType();

        List<OutputConfigWrapper> getOutputConfigurations();

        CameraCaptureSession.StateCallback getStateCallback();

        Executor getExecutor();

        MenuHostHelperExternalSyntheticLambda1 getInputConfiguration();

        void setInputConfiguration(MenuHostHelperExternalSyntheticLambda1 inputConfiguration);

        void setSessionParameters(CaptureRequest request);

        /**
         * Returns the platform SessionConfiguration, or null when there is none.
         */
        Object getSessionConfiguration();
    }
}
