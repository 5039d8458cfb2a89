/*
 * Splits one camera input edge into several output edges for a FrameProcessor. transform must run
 * on the main thread. It derives one Edge per OutputConfig from the input edge and passes the
 * processor an input request built from that edge. It then links each output, so that when the
 * output's deferred surface arrives an OutputSurface is created and given to the processor. The
 * node keeps the last input and the outputs map it built. Each output edge also gets a listener
 * that calls linkEdge again.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ProcessorNode {
    final CameraHandle camera;
    public final FrameProcessor processor;
    private Input input;
    Outputs outputs;

    public ProcessorNode(CameraHandle camera, FrameProcessor processor) {
        this.camera = camera;
        this.processor = processor;
    }

    public static abstract class OutputConfig {
        public abstract int getRotationDegrees();

        public abstract int getFormat();

        public abstract int getTargets();

        abstract UUID getId();

        public abstract boolean isMirrored();

        public abstract Rect getCropRect();

        public abstract Size getSize();
    }

    public static abstract class Input {
        public abstract List<OutputConfig> getOutputConfigs();

        public abstract Edge getInputEdge();
    }

    public final Outputs transform(Input input) {
        ThreadUtils.checkMainThread();
        // Each call replaces the stored input and outputs; the previous map is no longer
        // referenced by this node.
        this.input = input;
        this.outputs = new Outputs();
        Edge inputEdge = input.getInputEdge();
        for (OutputConfig outputConfig : input.getOutputConfigs()) {
            Outputs outputs = this.outputs;
            outputs.put(outputConfig, createEdge(inputEdge, outputConfig));
        }
        attach(inputEdge, this.outputs);
        linkAll(inputEdge, this.outputs);
        return this.outputs;
    }

    /**
     * Copies the input edge's matrix, then post-concatenates a mapping from the crop rect to the
     * output size with the config's rotation and mirroring. The new edge is given the input
     * rotation minus the config rotation, so 90 input and 90 config give 0. Its mirroring flag is
     * the input's, flipped when the config mirrors.
     */
    private static Edge createEdge(Edge edge, OutputConfig outputConfig) {
        Rect cropRect = outputConfig.getCropRect();
        int rotationDegrees = outputConfig.getRotationDegrees();
        boolean mirrored = outputConfig.isMirrored();
        Matrix matrix = new Matrix(edge.transformMatrix);
        matrix.postConcat(RectUtils.getRectMatrix(new RectF(cropRect), RectUtils.toRectF(outputConfig.getSize()), rotationDegrees, mirrored));

        // The crop size, as rotated by rotateRectSize, must match the output size's aspect ratio;
        // otherwise IllegalArgumentException is thrown before any Edge is built.
        if (!RectUtils.aspectRatioMatches(RectUtils.rotateRectSize(cropRect, rotationDegrees), outputConfig.getSize())) {
            throw new IllegalArgumentException();
        }
        return new Edge(outputConfig.getTargets(), outputConfig.getFormat(), edge.spec.toBuilder().setResolution(outputConfig.getSize()).build(), matrix, false, RectUtils.toRect(outputConfig.getSize()), edge.rotationDegrees - rotationDegrees, -1, edge.mirroring != mirrored);
    }

    /**
     * Builds the input request from the input edge and registers a listener, run on the main
     * executor, that gets the outputs map. It then passes the request to the processor. A
     * ProcessorException from acceptInput is swallowed, so transform still goes on to link the
     * outputs.
     */
    private void attach(Edge edge, Map<OutputConfig, Edge> map) {
        InputRequest request = edge.createInputRequest(this.camera);
        request.setInfoListener(ExecutorUtils.mainExecutor(), new OutputsInfoListener(map));
        try {
            // keeps the catch of the checked exception below valid
            if (false) {
                throw (ProcessorException) null;
            }
            this.processor.acceptInput(request);
        } catch (ProcessorException ignored) {
        }
    }

    /**
     * Links each output at once, then adds a listener on that edge that runs linkEdge again for
     * the same entry. Adding to an already closed edge throws IllegalStateException.
     */
    private void linkAll(Edge edge, Map<OutputConfig, Edge> map) {
        for (Map.Entry<OutputConfig, Edge> entry : map.entrySet()) {
            linkEdge(edge, entry);
            Edge value = entry.getValue();
            Runnable relink = () -> linkEdge(edge, entry);
            ThreadUtils.checkMainThread();
            if (value.closed) {
                throw new IllegalStateException("Edge is already closed.");
            }
            value.listeners.add(relink);
        }
    }

    void linkEdge(Edge edge, Map.Entry<OutputConfig, Edge> entry) {
        Edge value = entry.getValue();
        Size resolution = edge.spec.getResolution();
        int format = entry.getKey().getFormat();
        Rect cropRect = entry.getKey().getCropRect();
        int rotationDegrees = entry.getKey().getRotationDegrees();
        boolean mirrored = entry.getKey().isMirrored();
        // The camera is passed to the output only when the input edge uses it; otherwise null is
        // passed.
        CameraHandle cameraForOutput = edge.usesCamera ? this.camera : null;
        ThreadUtils.checkMainThread();
        if (value.closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
        // An output edge accepts one consumer. The flag is set before the surface future resolves,
        // so any second call throws while it stays set, including one from the relink listener.
        if (value.consumerLinked) {
            throw new IllegalStateException("Consumer can only be linked once.");
        }
        value.consumerLinked = true;
        Edge.DeferredSurface deferredSurface = value.deferredSurface;
        // When the deferred surface future completes, the output edge builds an OutputSurface on
        // the main executor from that surface and the values captured above. onSuccess hands it to
        // the processor. A failed future is ignored by the empty onFailure.
        FutureUtils.addCallback(FutureUtils.transformAsync(deferredSurface.getSurfaceFuture(), surface -> value.createOutput(deferredSurface, format, resolution, cropRect, rotationDegrees, mirrored, cameraForOutput, surface), ExecutorUtils.mainExecutor()), new ResultCallback() {
            @Override
            public final void onFailure(Throwable throwable) {
            }

            @Override
            public final void onSuccess(Object result) {
                OutputSurface output = (OutputSurface) result;
                try {
                    // keeps the catch of the checked exception below valid
                    if (false) {
                        throw (ProcessorException) null;
                    }
                    ProcessorNode.this.processor.acceptOutput(output);
                } catch (ProcessorException ignored) {
                }
            }
        }, ExecutorUtils.mainExecutor());
    }

    /**
     * Maps each OutputConfig to its Edge. Being a HashMap, iteration in linkAll need not follow
     * the order of getOutputConfigs.
     */
    public static final class Outputs extends HashMap<OutputConfig, Edge> {
    }
}
