/*
 * An immutable value holding the output of a processing stage: an edge of image inputs, an edge of
 * processing requests, and an input and an output format code. Callers read each part through the
 * accessors that ProcessingStage.Out declares. Two values are equal when all four parts match. The
 * hash mixes the parts in the same order that equals compares them.
 */
package core;

final class OutputConfig extends ProcessingStage.Out {
    private final int inputFormat;
    private final Edge<ImageInput> imageEdge;
    private final int outputFormat;
    private final Edge<ProcessingRequest> requestEdge;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Out{imageEdge=");
        sb.append(this.imageEdge);
        sb.append(", requestEdge=");
        sb.append(this.requestEdge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        sb.append(this.outputFormat);
        sb.append("}");
        return sb.toString();
    }

    @Override
    final Edge<ImageInput> imageEdge() {
        return this.imageEdge;
    }

    @Override
    final Edge<ProcessingRequest> requestEdge() {
        return this.requestEdge;
    }

    @Override
    final int inputFormat() {
        return this.inputFormat;
    }

    @Override
    final int outputFormat() {
        return this.outputFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessingStage.Out) {
            ProcessingStage.Out out = (ProcessingStage.Out)obj;
            // Comparison is against any ProcessingStage.Out: both edges by equals and both formats
            // by value.
            if (!(this.imageEdge.equals(out.imageEdge()) && this.requestEdge.equals(out.requestEdge()) && this.inputFormat == out.inputFormat() && this.outputFormat == out.outputFormat())) {
                return false;
            }
        } else {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the constant 1000003, in declaration order, so values that
        // are equal produce the same hash.
        return ((((((this.imageEdge.hashCode() ^ 1000003) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }

    /**
     * The edges are not null-checked here, so equals, hashCode and toString depend on callers
     * passing non-null edges.
     */
    OutputConfig(Edge<ImageInput> imageEdge, Edge<ProcessingRequest> requestEdge, int inputFormat, int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }
}
