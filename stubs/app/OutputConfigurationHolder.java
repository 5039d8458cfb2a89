// Stand-in for CameraX camera2 interop's OutputConfiguration compat base (CameraX is not served),
// under the name the app carried it as: it holds the platform OutputConfiguration (as an Object,
// as the compat layer does) that its implementation per API level works on.
package app;

public abstract class OutputConfigurationHolder {
    final Object configuration;

    OutputConfigurationHolder(Object configuration) {
        this.configuration = configuration;
    }

    public abstract Object getOutputConfiguration();

    public abstract void setStreamUseCase(long streamUseCase);

    public abstract void setDynamicRangeProfile(long profile);
}
