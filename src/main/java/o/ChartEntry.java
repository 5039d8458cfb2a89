package o;

/**
 * A chart point that may stack several values (their sum is its y).
 */
public class ChartEntry extends Entry {
    public float[] values;

    public ChartEntry(float x, float y) {
        super(x, y);
    }

    public ChartEntry(float x, float[] values) {
        super(x, sum(values));
        this.values = values;
    }

    private static float sum(float[] values) {
        float sum = 0.0f;
        if (values != null) {
            for (float value : values) {
                sum += value;
            }
        }
        return sum;
    }
}
