/*
 * Connects a camera capture step to a result sink. When attached, it either fails the sink because
 * the camera is inactive or builds a one-off request and hands it to the controller's callback.
 * The owning step's state is marked as started on both paths, and the returned string labels the
 * attachment.
 */
package o;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.List;

public final class PreCaptureTrigger implements ResultAdapter.Attacher {
   public final CapturePipeline.PreCaptureStep owner;

   public PreCaptureTrigger(CapturePipeline.PreCaptureStep owner) {
      this.owner = owner;
   }

   // Sends a single request that starts the auto-exposure precapture sequence.
   @Override
   public final Object attach(ResultAdapter.Sink sink) {
      CapturePipeline.PreCaptureStep step = this.owner;
      CameraController controller = step.capture.cameraController;
      if (!controller.active) {
         // The sink fails at once with a cancel error, and no request is sent.
         sink.fail(new ControlErrors.Canceled("Camera is not active."));
      } else {
         CaptureRequestSpec.Builder builder = new CaptureRequestSpec.Builder();
         builder.templateType = controller.templateType;
         builder.useRepeatingSurface = true;
         RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
         CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
         // 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START in the camera2 API.
         Integer value = Integer.valueOf(1);
         ConfigOptions.Option option = RequestOptions.optionFor(key);
         optionsBuilder.bundle.put(option, value);
         builder.addOptions(new RequestOptions(OptionsSnapshot.from(optionsBuilder.bundle)));
         // The callback is built with both the controller and the sink.
         CameraController$2 callback = new CameraController$2(controller, sink);
         // Added only when absent, so the same callback is not registered twice on the builder.
         if (!builder.callbacks.contains(callback)) {
            builder.callbacks.add(callback);
         }

         ControlCallbacks callbacks = controller.updateCallbacks;
         List requests = Collections.singletonList(builder.build());
         // Submitted as a list that holds just this one request.
         callbacks.callback.onCaptureRequests(requests);
      }

      // Runs on both paths, so the flag is true even when the sink was failed.
      step.state.aePreCaptureStarted = true;
      return "AePreCapture";
   }
}
