/*
 * Records a shape outline as path operations plus a parallel list of shadow operations. It tracks
 * the current point and the direction the outline faces there. Before each line or arc,
 * addConnectingEdge may insert a corner arc that exists only as a shadow. appendToPath replays the
 * path operations into an android Path under a matrix. createDrawable closes the shadows toward
 * endAngle and wraps copies of them in one ShadowOp. reset clears both lists and is called by the
 * constructor.
 */
package app;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class ShapeBuilder {
  /**
   * Path steps, kept in the order they were added.
   */
  private final List < PathOperation > operations = new ArrayList< >();
  
  /**
   * Shadow steps in outline order, including the corner arcs that have no matching path step.
   */
  private final List< ShadowOp > shadowOps = new ArrayList< >();
  
  @Deprecated
  public float startX, startY;
  
  @Deprecated
  public float currentX;
  
  @Deprecated
  public float currentY;
  
  /**
   * Direction in degrees that the outline faces at the current point; each new segment is compared
   * against it to decide whether a corner is needed.
   */
  @Deprecated
  private float currentAngle;
  
  /**
   * Example: start 270 and sweep 180 give (450) % 360 = 90.
   */
  @Deprecated
  private float endAngle;
  
  boolean hasPath;
  
  public ShapeBuilder() {
    // Starts at the origin facing 270 with zero sweep, so endAngle is also 270.
    reset(0.0F, 0.0F, 270.0F, 0.0F);
  }
  
  // Both x positions start at 0; the x argument is not used.
  public final void reset(float x, float y, float startAngle, float sweepAngle) {
    this.currentX = 0.0F;
    this.currentY = y;
    this.startX = 0.0F;
    this.startY = y;
    this.currentAngle = startAngle;
    this.endAngle = (startAngle + sweepAngle) % 360.0F;
    this.operations.clear();
    this.shadowOps.clear();
    this.hasPath = false;
  }
  
  public final void addLine(float x, float y) {
    LineOperation lineOperation = new LineOperation();
    lineOperation.x = x;
    lineOperation.y = y;
    this.operations.add(lineOperation);
    // Must run before currentX and currentY are overwritten below, because the shadow uses them as
    // the edge's start point.
    EdgeShadowOp edgeShadowOp = new EdgeShadowOp(lineOperation, this.currentX, this.currentY);
    float edgeStartAngle = edgeShadowOp.getAngle();
    float edgeEndAngle = edgeShadowOp.getAngle();
    // Adding 270 turns the edge angle into a facing direction; for example, a line from (0,0) to
    // (10,10) has edge angle 45, so the corner target is 315.
    addConnectingEdge(edgeStartAngle + 270.0F);
    this.shadowOps.add(edgeShadowOp);
    this.currentAngle = edgeEndAngle + 270.0F;
    this.currentX = x;
    this.currentY = y;
  }
  
  public final void addArc(float left, final float top, float right, float bottom, final float startAngle, final float sweepAngle) {
    ArcOperation arcOperation = new ArcOperation(left, top, right, bottom);
    arcOperation.startAngle = startAngle;
    arcOperation.sweepAngle = sweepAngle;
    this.operations.add(arcOperation);
    ArcShadowOp arcShadowOp = new ArcShadowOp(arcOperation);
    float arcEndAngle = startAngle + sweepAngle;
    // A negative sweep flips both shadow angles by 180 degrees; for example, start 0 and sweep -90
    // give shadowStart 180 and shadowEnd (180-90) % 360 = 90.
    boolean reversed = (sweepAngle < 0.0F);
    float shadowEndAngle = arcEndAngle;
    if (reversed)
      shadowEndAngle = (180.0F + arcEndAngle) % 360.0F; 
    float shadowStartAngle = startAngle;
    if (reversed)
      shadowStartAngle = (180.0F + startAngle) % 360.0F; 
    addConnectingEdge(shadowStartAngle);
    this.shadowOps.add(arcShadowOp);
    this.currentAngle = shadowEndAngle;
    // The new point is the arc's end on the ellipse inscribed in the bounds; for bounds 0,0,10,10
    // ending at 90 degrees it is (5, 10).
    this.currentX = (left + right) * 0.5F + (right - left) / 2.0F * (float)Math.cos(Math.toRadians(arcEndAngle));
    this.currentY = (top + bottom) * 0.5F + (bottom - top) / 2.0F * (float)Math.sin(Math.toRadians(arcEndAngle));
  }
  
  public final void appendToPath(Matrix matrix, Path path) {
    int count = this.operations.size();
    // Each operation undoes the matrix on the path, appends in local coordinates and reapplies the
    // matrix, so every coordinate is given in the builder's own space.
    for (int i = 0; i < count; i++)
      this.operations.get(i).applyTo(matrix, path); 
  }
  
  final ShadowOp createDrawable(Matrix transform) {
    // This adds to the builder's own list before the copy is made, so each call may add one more
    // corner.
    addConnectingEdge(this.endAngle);
    final Matrix m = new Matrix(transform);
    final ArrayList<ShadowOp> ops = new ArrayList<ShadowOp>(this.shadowOps);
    return new ShadowOp() {
        @Override
        public final void draw(Matrix matrix, ShadowRenderer renderer, int shadowSize, Canvas canvas) {
          for (ShapeBuilder.ShadowOp shadowOp : ops)
            shadowOp.draw(m, renderer, shadowSize, canvas); 
        }
      };
  }
  
  private void addConnectingEdge(float angle) {
    if (this.currentAngle == angle)
      return; 
    // Measures the turn from currentAngle to angle in the range 0 to 360; for example, from 350 to
    // 10 it is (10-350+360) % 360 = 20. Turns over 180 are skipped and leave currentAngle
    // unchanged.
    float sweepAngle = (angle - this.currentAngle + 360.0F) % 360.0F;
    if (sweepAngle > 180.0F)
      return; 
    // A zero-size arc at the current point is added as a shadow only, not as a path step.
    ArcOperation arcOperation = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
    arcOperation.startAngle = this.currentAngle;
    arcOperation.sweepAngle = sweepAngle;
    this.shadowOps.add(new ArcShadowOp(arcOperation));
    this.currentAngle = angle;
  }
  
  static final class ArcShadowOp extends ShadowOp {
    private final ShapeBuilder.ArcOperation operation;
    
    public ArcShadowOp(ShapeBuilder.ArcOperation operation) {
      this.operation = operation;
    }
    
    @Override
    public final void draw(Matrix matrix, ShadowRenderer renderer, int shadowSize, Canvas canvas) {
      float startAngle = this.operation.startAngle;
      float sweepAngle = this.operation.sweepAngle;
      ShapeBuilder.ArcOperation arcOperation = this.operation;
      RectF rectF = new RectF(arcOperation.left, this.operation.top, this.operation.right, this.operation.bottom);
      boolean reversed = (sweepAngle < 0.0F) ? true : false;
      Path path = renderer.shadowPath;
      // Corner arcs always have a sweep from 0 to 180, so only arcs from addArc take this branch;
      // it keeps the rect un-padded and reverses the gradient.
      if (reversed) {
        ShadowRenderer.colors[0] = 0;
        ShadowRenderer.colors[1] = renderer.endColor;
        ShadowRenderer.colors[2] = renderer.middleColor;
        ShadowRenderer.colors[3] = renderer.startColor;
      } else {
        path.rewind();
        path.moveTo(rectF.centerX(), rectF.centerY());
        path.arcTo(rectF, startAngle, sweepAngle);
        path.close();
        // Pads the rect outward by shadowSize; for example, a zero-size corner with shadowSize 4
        // becomes 8 wide.
        float outset = -shadowSize;
        rectF.inset(outset, outset);
        ShadowRenderer.colors[0] = 0;
        ShadowRenderer.colors[1] = renderer.startColor;
        ShadowRenderer.colors[2] = renderer.middleColor;
        ShadowRenderer.colors[3] = renderer.endColor;
      } 
      float radius = rectF.width() / 2.0F;
      if (radius <= 0.0F)
        return; 
      // Example: an arc 10 wide padded to 18 gives radius 9, innerRatio 1-4/9≈0.56 and a middle
      // stop of about 0.78; a zero-size corner gives innerRatio 0.
      float innerRatio = 1.0F - shadowSize / radius;
      ShadowRenderer.cornerPositions[1] = innerRatio;
      ShadowRenderer.cornerPositions[2] = (1.0F - innerRatio) / 2.0F + innerRatio;
      RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), radius, ShadowRenderer.colors, ShadowRenderer.cornerPositions, Shader.TileMode.CLAMP);
      renderer.cornerPaint.setShader(radialGradient);
      canvas.save();
      canvas.concat(matrix);
      // Scales y by height/width so the circular gradient fits an elliptical arc; for a circle the
      // factor is 1.
      canvas.scale(1.0F, rectF.height() / rectF.width());
      if (!reversed) {
        // Excludes the wedge of the un-padded arc so drawArc paints only the band outside it.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawPath(path, renderer.cornerShadowPaint);
      } 
      canvas.drawArc(rectF, startAngle, sweepAngle, true, renderer.cornerPaint);
      canvas.restore();
    }
  }
  
  static final class EdgeShadowOp extends ShadowOp {
    private final ShapeBuilder.LineOperation edge;
    
    private final float startX;
    
    private final float startY;
    
    public EdgeShadowOp(ShapeBuilder.LineOperation edge, float startX, float startY) {
      this.edge = edge;
      this.startX = startX;
      this.startY = startY;
    }
    
    @Override
    public final void draw(Matrix matrix, ShadowRenderer renderer, int shadowSize, Canvas canvas) {
      float endY = this.edge.y;
      float fromY = this.startY;
      float endX = this.edge.x;
      float fromX = this.startX;
      // Builds the band in edge-local space: length along x, and after the next lines it spans
      // from -shadowSize to 0 in y. For example, an edge from (0,0) to (3,4) gives a band 5 long.
      RectF rectF = new RectF(0.0F, 0.0F, (float)Math.hypot((endY - fromY), (endX - fromX)), 0.0F);
      Matrix edgeMatrix = new Matrix(matrix);
      edgeMatrix.preTranslate(this.startX, this.startY);
      // Rotation is pre-applied after the translation, so local points are rotated first and then
      // moved to the edge's start.
      edgeMatrix.preRotate(getAngle());
      rectF.bottom += shadowSize;
      rectF.offset(0.0F, -shadowSize);
      ShadowRenderer.edgeColors[0] = renderer.endColor;
      ShadowRenderer.edgeColors[1] = renderer.middleColor;
      ShadowRenderer.edgeColors[2] = renderer.startColor;
      renderer.edgePaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, ShadowRenderer.edgeColors, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
      canvas.save();
      canvas.concat(edgeMatrix);
      canvas.drawRect(rectF, renderer.edgePaint);
      canvas.restore();
    }
    
    final float getAngle() {
      // Uses atan of dy/dx, so the result is between -90 and 90: a vertical edge gives ±90 through
      // a float infinity, and a zero-length edge gives NaN.
      return (float)Math.toDegrees(Math.atan(((this.edge.y - this.startY) / (this.edge.x - this.startX))));
    }
  }
  
  public static final class ArcOperation extends PathOperation {
    @Deprecated
    public float left;
    
    @Deprecated
    public float top;
    
    @Deprecated
    public float right;
    
    @Deprecated
    public float bottom;
    
    @Deprecated
    public float startAngle;
    
    @Deprecated
    public float sweepAngle;
    
    /**
     * Shared by all ArcOperation instances and overwritten on every applyTo.
     */
    private static final RectF rectF = new RectF();
    
    public ArcOperation(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
    
    @Override
    public final void applyTo(Matrix matrix, Path path) {
      Matrix inverse = this.matrixForArc;
      // The matrix must be invertible; if invert fails, the scratch matrix keeps its earlier
      // value.
      matrix.invert(inverse);
      path.transform(inverse);
      rectF.set(this.left, this.top, this.right, this.bottom);
      // With forceMoveTo false, arcTo joins the arc's start to the path's last point with a line.
      path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
      path.transform(matrix);
    }
  }
  
  public static final class LineOperation extends PathOperation {
    float x;
    
    float y;
    
    @Override
    public final void applyTo(Matrix matrix, Path path) {
      Matrix inverse = this.matrixForArc;
      matrix.invert(inverse);
      path.transform(inverse);
      path.lineTo(this.x, this.y);
      path.transform(matrix);
    }
  }
  
  public static abstract class PathOperation {
    /**
     * Scratch matrix owned by each operation and reused as the inverse on every applyTo.
     */
    protected final Matrix matrixForArc = new Matrix();
    
    public abstract void applyTo(Matrix matrix, Path path);
  }
  
  abstract static class ShadowOp {
    static final Matrix IDENTITY_MATRIX = new Matrix();
    
    public abstract void draw(Matrix matrix, ShadowRenderer renderer, int shadowSize, Canvas canvas);
  }
}
