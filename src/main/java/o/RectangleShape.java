/*
 * Describes an animatable rectangle by its animated position and size, a name, a ShapeType and a
 * closed flag. toContent turns it into a RectangleContent built from the given host and layer.
 */
package o;

import android.graphics.PointF;

public final class RectangleShape implements ShapeModel
{
    public final AnimatedValue<PointF, PointF> position;
    public final AnimatedValue<PointF, PointF> size;
    public final boolean closed;
    public final String name;
    public final ShapeType shapeType;
    
    public RectangleShape(final String name, final AnimatedValue<PointF, PointF> position, final AnimatedValue<PointF, PointF> size, final ShapeType shapeType, final boolean closed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.shapeType = shapeType;
        this.closed = closed;
    }
    
    @Override
    public final ShapeContent toContent(final AnimationHost host, final ModelLayer layer) {
        return new RectangleContent(host, layer, this);
    }
    
    @Override
    public final String toString() {
        // Prints only position and size, as in RectangleShape{position=P, size=S}; name, shapeType
        // and closed are left out.
        final StringBuilder sb = new StringBuilder();
        sb.append("RectangleShape{position=");
        sb.append(this.position);
        sb.append(", size=");
        sb.append(this.size);
        sb.append('}');
        return sb.toString();
    }
}
