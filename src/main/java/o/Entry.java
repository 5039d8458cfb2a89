/*
 * A chart point that adds an x coordinate to the y value BaseEntry holds.
 */
package o;

/**
 * A chart point: x and y.
 */
public class Entry extends BaseEntry {
    /**
     * Stays 0 for an entry made with the no-argument constructor.
     */
    private float x = 0.0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
