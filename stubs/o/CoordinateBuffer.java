// Stand-in for the chart library's coordinate buffer (MPAndroidChart's AbstractBuffer), under the name
// the app carried it as (o.CoordinateBuffer): a float array that a bar buffer (o.RectLayout) fills with
// the coordinates of its data set, scaled by the animation factors; finish() starts it over.
package o;

public abstract class CoordinateBuffer<T> {
    public final float[] buffer;
    protected int index = 0;
    protected float xFactor = 1.0f;
    protected float yFactor = 1.0f;

    public CoordinateBuffer(int size) {
        this.buffer = new float[size];
    }

    /** Starts the buffer over from its first slot. */
    public void finish() {
        this.index = 0;
    }
}
