/*
 * Runs after a preceding step, whose Void input is ignored, and builds a still-capture pipeline
 * from the camera control's capture pipeline settings. It chooses the preparatory tasks,
 * optionally waits for a first result, then starts the tasks and reads their outcome. After that
 * it submits the capture configs and registers the combined task's finish step to run when
 * submission completes. Every chained step runs on the pipeline's executor.
 */
package app;

import java.util.List;

public final class CaptureSubmitFunction implements AsyncTransform {
    public final CameraControl control;
    public final List captureConfigs;
    public final int captureMode;
    public final int flashMode;
    public final int flashType;

    public CaptureSubmitFunction(CameraControl cameraControl, List list, int captureMode, int flashMode, int flashType) {
        this.control = cameraControl;
        this.captureConfigs = list;
        this.captureMode = captureMode;
        this.flashMode = flashMode;
        this.flashType = flashType;
    }

    @Override
    public final AsyncResult apply(Object obj) {
        CameraControl cameraControl = this.control;
        List list = this.captureConfigs;
        int captureMode = this.captureMode;
        int flashMode = this.flashMode;
        int flashType = this.flashType;
        Void ignored = (Void) obj;
        CapturePipeline capturePipeline = cameraControl.capturePipeline;
        // A new TaskConfig is made for each call and shared by the pipeline and, when chosen, the
        // default task.
        TaskConfig taskConfig = new TaskConfig(capturePipeline.config);
        CapturePipeline.Pipeline pipeline = new CapturePipeline.Pipeline(capturePipeline.mode, capturePipeline.executor, capturePipeline.control, capturePipeline.options, taskConfig);
        // Capture mode 0 adds the lead task first, ahead of any flash-related task.
        if (captureMode == 0) {
            CapturePipeline.LeadTask leadTask = new CapturePipeline.LeadTask(capturePipeline.control);
            pipeline.tasks.add(leadTask);
        }
        if (capturePipeline.extraTasksEnabled) {
            // With extra tasks enabled, the fallback task is chosen when the status is active, the
            // mode is 3 or the flash type is 1, and otherwise the default task; for example mode
            // 2, flash type 0 and inactive status picks the default task.
            if (capturePipeline.status.active || capturePipeline.mode == 3 || flashType == 1) {
                CapturePipeline.FallbackTask fallbackTask = new CapturePipeline.FallbackTask(capturePipeline.control, flashMode, capturePipeline.executor);
                pipeline.tasks.add(fallbackTask);
            } else {
                CapturePipeline.DefaultTask defaultTask = new CapturePipeline.DefaultTask(capturePipeline.control, flashMode, taskConfig);
                pipeline.tasks.add(defaultTask);
            }
        }
        AsyncResult result = AsyncResults.immediate((Object) null);
        if (!pipeline.tasks.isEmpty()) {
            // The wait for a result, given 0 and the pipeline's camera, happens only when the
            // combined task needs preparation; otherwise the chain starts from an immediate null.
            AsyncResult start = pipeline.combinedTask.needsPreparation() ? CapturePipeline.waitForResult(0L, pipeline.camera, null) : AsyncResults.immediate((Object) null);
            // Results that are not already a ResultChain are wrapped so that transform can chain
            // on them.
            result = (ResultChain) AsyncResults.transform((ResultChain) AsyncResults.transform(start instanceof ResultChain
                    ? (ResultChain) start : new ResultChain(start), new TaskStartFunction(pipeline, flashMode),
                    pipeline.executor), new TaskResultFunction(pipeline), pipeline.executor);
        }
        AsyncResult submitted = (ResultChain) AsyncResults.transform(result instanceof ResultChain
                ? (ResultChain) result : new ResultChain(result), new SubmitFunction(pipeline, list, flashMode),
                pipeline.executor);
        submitted.addListener(pipeline.combinedTask::finish, pipeline.executor);
        return AsyncResults.wrap(submitted);
    }
}
