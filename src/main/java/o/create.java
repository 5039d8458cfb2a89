/*
 * Holds four corner kinds, four corner sizes and four edges, built directly, from a Builder, or
 * from Android style attributes. parseAttributes reads two resource ids from an AttributeSet and
 * hands them to fromStyle. fromStyle reads a shared corner kind and size and lets each corner
 * override them, and readDimension turns a dimension or fraction value into a size object.
 * isUniform tells whether the edges, the resolved sizes and the corner kinds are all uniform for
 * given bounds.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class create {
    /**
     * A TypeBindings, the same type readDimension produces for fraction values, built with 0.5.
     */
    public static final _unsupported HALF_SIZE = new TypeBindings(0.5f);
    setReference secondEdge;
    public setReference firstEdge;
    public _unsupported fourthCornerSize;
    public getSelfReferencedType firstCorner;
    public _unsupported firstCornerSize;
    setReference fourthEdge;
    public _unsupported thirdCornerSize;
    public _unsupported secondCornerSize;
    public getSelfReferencedType secondCorner;
    public getSelfReferencedType thirdCorner;
    setReference thirdEdge;
    public getSelfReferencedType fourthCorner;

    public static final class Builder {
        getSelfReferencedType firstCorner = new emptyBindings();
        getSelfReferencedType secondCorner = new emptyBindings();
        getSelfReferencedType thirdCorner = new emptyBindings();
        getSelfReferencedType fourthCorner = new emptyBindings();
        public _unsupported firstCornerSize = new ReferenceType(0.0f);
        public _unsupported secondCornerSize = new ReferenceType(0.0f);
        public _unsupported thirdCornerSize = new ReferenceType(0.0f);
        public _unsupported fourthCornerSize = new ReferenceType(0.0f);
        public setReference firstEdge = new setReference();
        setReference secondEdge = new setReference();
        setReference thirdEdge = new setReference();
        setReference fourthEdge = new setReference();

        public Builder() {
        }

        /**
         * Copies references only, so the builder and the source share the same corner, size and
         * edge objects.
         */
        public Builder(create source) {
            this.firstCorner = source.firstCorner;
            this.secondCorner = source.secondCorner;
            this.thirdCorner = source.thirdCorner;
            this.fourthCorner = source.fourthCorner;
            this.firstCornerSize = source.firstCornerSize;
            this.secondCornerSize = source.secondCornerSize;
            this.thirdCornerSize = source.thirdCornerSize;
            this.fourthCornerSize = source.fourthCornerSize;
            this.firstEdge = source.firstEdge;
            this.secondEdge = source.secondEdge;
            this.thirdEdge = source.thirdEdge;
            this.fourthEdge = source.fourthEdge;
        }

        /** Returns the size carried by the corner, or -1 when it has none. */
        static float sizeOf(getSelfReferencedType corner) {
            if (corner instanceof emptyBindings) {
                return ((emptyBindings) corner).write;
            }
            return corner instanceof SimpleType ? ((SimpleType) corner).write : -1.0f;
        }
    }

    /**
     * The byte argument is unused and only gives this public constructor a signature distinct from
     * the private one.
     */
    public create(Builder builder, byte b) {
        this(builder);
    }

    /**
     * i and i2 go to obtainStyledAttributes as the default style attribute and default style
     * resource. Indices 0 and 1 yield 0 when unset, and the array is recycled before fromStyle
     * reads the styles.
     */
    public static Builder parseAttributes(Context context, AttributeSet attributeSet, int i, int i2, _unsupported defaultSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, DateTimeSerializerBase.Styleable.addOnTrimMemoryListener, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromStyle(context, resourceId, resourceId2, defaultSize);
    }

    public static Builder fromStyle(Context context, int i, int i2, _unsupported defaultSize) {
        // A nonzero second id makes the first id a theme overlay through ContextThemeWrapper and
        // the second id the style read. For example, (A, B) reads style B under theme A, while (A,
        // 0) reads style A directly.
        if (i2 != 0) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, i);
            i = i2;
            context = contextThemeWrapper;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, DateTimeSerializerBase.Styleable.lambdanew0androidxactivityComponentActivity);
        Builder builder;
        try {
            // Index 0 is the shared corner kind, with a default of 0, and indices 3, 4, 2 and 1
            // override it per corner. For example, if index 0 holds 1 and index 4 is unset,
            // secondCornerType is 1.
            int cornerType = obtainStyledAttributes.getInt(0, 0);
            int firstCornerType = obtainStyledAttributes.getInt(3, cornerType);
            int secondCornerType = obtainStyledAttributes.getInt(4, cornerType);
            int thirdCornerType = obtainStyledAttributes.getInt(2, cornerType);
            int fourthCornerType = obtainStyledAttributes.getInt(1, cornerType);
            // Sizes chain the same way. Index 5 falls back to defaultSize, and indices 8, 9, 7 and
            // 6 each fall back to the value read from index 5.
            _unsupported size = readDimension(obtainStyledAttributes, 5, defaultSize);
            _unsupported firstSize = readDimension(obtainStyledAttributes, 8, size);
            _unsupported secondSize = readDimension(obtainStyledAttributes, 9, size);
            _unsupported thirdSize = readDimension(obtainStyledAttributes, 7, size);
            _unsupported fourthSize = readDimension(obtainStyledAttributes, 6, size);
            builder = new Builder();
            // A size taken from the corner is always replaced by the one read from the style.
            float firstValue = Builder.sizeOf(builder.firstCorner = TypeBase.IconCompatParcelizer(firstCornerType));
            if (firstValue != -1.0f) {
                builder.firstCornerSize = new ReferenceType(firstValue);
            }
            builder.firstCornerSize = firstSize;
            float secondValue = Builder.sizeOf(builder.secondCorner = TypeBase.IconCompatParcelizer(secondCornerType));
            if (secondValue != -1.0f) {
                builder.secondCornerSize = new ReferenceType(secondValue);
            }
            builder.secondCornerSize = secondSize;
            float thirdValue = Builder.sizeOf(builder.thirdCorner = TypeBase.IconCompatParcelizer(thirdCornerType));
            if (thirdValue != -1.0f) {
                builder.thirdCornerSize = new ReferenceType(thirdValue);
            }
            builder.thirdCornerSize = thirdSize;
            float fourthValue = Builder.sizeOf(builder.fourthCorner = TypeBase.IconCompatParcelizer(fourthCornerType));
            if (fourthValue != -1.0f) {
                builder.fourthCornerSize = new ReferenceType(fourthValue);
            }
            builder.fourthCornerSize = fourthSize;
        } finally {
            // Recycled in finally, so the TypedArray is released even when a read throws. In that
            // case no builder is returned.
            obtainStyledAttributes.recycle();
        }
        return builder;
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels and wrapped in ReferenceType.
     * Type 6 is TYPE_FRACTION, resolved against base 1 and wrapped in TypeBindings, so 50% becomes
     * 0.5. A missing value or any other type yields defaultSize.
     */
    private static _unsupported readDimension(TypedArray typedArray, int i, _unsupported defaultSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue == null) {
            return defaultSize;
        }
        if (peekValue.type == 5) {
            return new ReferenceType(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (peekValue.type == 6) {
            return new TypeBindings(peekValue.getFraction(1.0f, 1.0f));
        }
        return defaultSize;
    }

    /**
     * Copies references from the builder, so later changes to those shared objects affect both.
     */
    private create(Builder builder) {
        this.firstCorner = builder.firstCorner;
        this.secondCorner = builder.secondCorner;
        this.thirdCorner = builder.thirdCorner;
        this.fourthCorner = builder.fourthCorner;
        this.firstCornerSize = builder.firstCornerSize;
        this.secondCornerSize = builder.secondCornerSize;
        this.thirdCornerSize = builder.thirdCornerSize;
        this.fourthCornerSize = builder.fourthCornerSize;
        this.firstEdge = builder.firstEdge;
        this.secondEdge = builder.secondEdge;
        this.thirdEdge = builder.thirdEdge;
        this.fourthEdge = builder.fourthEdge;
    }

    /**
     * Uses the same defaults as a fresh Builder: emptyBindings corners, zero ReferenceType sizes
     * and plain setReference edges.
     */
    public create() {
        this.firstCorner = new emptyBindings();
        this.secondCorner = new emptyBindings();
        this.thirdCorner = new emptyBindings();
        this.fourthCorner = new emptyBindings();
        this.firstCornerSize = new ReferenceType(0.0f);
        this.secondCornerSize = new ReferenceType(0.0f);
        this.thirdCornerSize = new ReferenceType(0.0f);
        this.fourthCornerSize = new ReferenceType(0.0f);
        this.firstEdge = new setReference();
        this.secondEdge = new setReference();
        this.thirdEdge = new setReference();
        this.fourthEdge = new setReference();
    }

    /** True when all edges are default, all corner sizes are equal for the bounds and all corners are of the default kind. */
    public final boolean isUniform(RectF rectF) {
        boolean z;
        // getClass().equals requires each edge to be exactly setReference, so any subclass
        // instance fails the check.
        boolean z2 = (!this.fourthEdge.getClass().equals(setReference.class) || !this.secondEdge.getClass().equals(setReference.class) || !this.firstEdge.getClass().equals(setReference.class) || !this.thirdEdge.getClass().equals(setReference.class)) ? false : true;
        // Sizes are resolved against rectF through ajJ_ and compared with exact float ==, so sizes
        // of different types count as equal when they resolve to the same number.
        float ajJ_ = this.firstCornerSize.ajJ_(rectF);
        if (this.secondCornerSize.ajJ_(rectF) != ajJ_ || this.fourthCornerSize.ajJ_(rectF) != ajJ_ || this.thirdCornerSize.ajJ_(rectF) != ajJ_) {
            z = false;
        } else {
            z = true;
        }
        // This check can only clear z, so the result is true only when the edge, size and corner
        // tests all pass.
        if (!(this.secondCorner instanceof emptyBindings) || !(this.firstCorner instanceof emptyBindings) || !(this.thirdCorner instanceof emptyBindings) || !(this.fourthCorner instanceof emptyBindings)) {
            z = false;
        }
        return z2 && z;
    }

    public interface CornerSizeOperator {
        _unsupported apply(_unsupported size);
    }
}
