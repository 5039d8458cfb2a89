package o;

/**
 * What a ScaledTextSpan draws: the size of its picture, from which the span scales itself to the
 * line height.
 */
public class SpanMetadata {
    private final Metrics metrics;

    public SpanMetadata(int width, int height) {
        this.metrics = new Metrics(width, height);
    }

    public final Metrics getMetrics() {
        return metrics;
    }

    /** Width and height of the picture, in pixels. */
    public static final class Metrics {
        private final int width;
        private final int height;

        Metrics(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
