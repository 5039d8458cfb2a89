/*
 * Opens camera capture sessions from a CaptureSessionConfig, choosing one of three CameraDevice
 * session kinds. create stores the given Handler in the wrapper's params object, and
 * createCaptureSession reads it back to receive session state callbacks. The config's state
 * callback is wrapped together with its executor. A config with an input configuration gets a
 * reprocessable session, session type 1 gets a constrained high-speed session, and any other
 * config gets a regular session.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.List;

import o.CoordinatorLayout;
import o.MenuHostHelperExternalSyntheticLambda0;
import o.MenuHostHelperExternalSyntheticLambda1;

class SessionCameraDeviceWrapper extends CameraDeviceWrapper {
    SessionCameraDeviceWrapper(CameraDevice cameraDevice, Object obj) {
        super(cameraDevice, obj);
    }

    static SessionCameraDeviceWrapper create(CameraDevice cameraDevice, Handler handler) {
        return new SessionCameraDeviceWrapper(cameraDevice, new CoordinatorLayout.IconCompatParcelizer(handler));
    }

    @Override
    public void createCaptureSession(CaptureSessionConfig config) throws CameraAccessError {
        // The config is checked against the device before any session is requested.
        CameraDeviceWrapper.checkSessionConfig(this.cameraDevice, config);
        CaptureSessionCallbacks.ExecutorStateCallback stateCallback = new CaptureSessionCallbacks.ExecutorStateCallback(config.getExecutor(), config.getStateCallback());
        List<MenuHostHelperExternalSyntheticLambda0> outputConfigurations = config.getOutputConfigurations();
        // params must be the object built in create; a wrapper built directly with another params
        // type fails this cast.
        Handler handler = ((CoordinatorLayout.IconCompatParcelizer) this.params).IconCompatParcelizer;
        MenuHostHelperExternalSyntheticLambda1 inputConfigurationHolder = config.getInputConfiguration();
        try {
            if (inputConfigurationHolder != null) {
                InputConfiguration inputConfiguration = (InputConfiguration) inputConfigurationHolder.read();
                this.cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, CaptureSessionConfig.unwrapOutputConfigurations(outputConfigurations), stateCallback, handler);
            } else if (config.getSessionType() == 1) {
                // High-speed sessions take bare surfaces, so the output configurations are reduced
                // to their surfaces.
                this.cameraDevice.createConstrainedHighSpeedCaptureSession(toSurfaces(outputConfigurations), stateCallback, handler);
            } else {
                this.cameraDevice.createCaptureSessionByOutputConfigurations(CaptureSessionConfig.unwrapOutputConfigurations(outputConfigurations), stateCallback, handler);
            }
        } catch (CameraAccessException e) {
            // Platform access failures are rethrown as CameraAccessError, the only checked
            // exception this method declares.
            throw CameraAccessError.fromCameraAccessException(e);
        }
    }
}
