/*
 * A helper widget that stands for a single line along one axis: mode 1 uses the left anchor and
 * mode 0 (the default) uses the top anchor. It exposes just that one anchor to layout code. During
 * solving it ties the anchor to the parent's matching pair of edges. It does this by a fixed start
 * offset, a fixed end offset, or a ratio, in that order of precedence. Afterwards it reads the
 * solved position back into its own bounds.
 */
package o;

public final class AxisState extends LayoutWidget {
    /**
     * The widget's only anchor. The constructor and setOrientation keep anchorList and every
     * anchorSlots entry pointing at it.
     */
    private Anchor current = topAnchor;
    public int mode = 0;
    private int pendingMode = 0;
    /**
     * -1 marks ratio, startOffset and endOffset as unset; addToSolver uses the first one that is
     * set.
     */
    public float ratio = -1.0f;
    public int startOffset = -1;
    public int endOffset = -1;

    public AxisState() {
        anchorList.clear();
        anchorList.add(current);
        final int length = anchorSlots.length;
        for (int j = 0; j < length; j++) {
            anchorSlots[j] = current;
        }
    }

    public final void setOrientation(final int i) {
        // Returning early when the mode is unchanged skips rebuilding anchorList and refilling
        // anchorSlots.
        if (mode == i) {
            return;
        }
        mode = i;
        anchorList.clear();
        if (mode == 1) {
            current = leftAnchor;
        } else {
            current = topAnchor;
        }
        anchorList.add(current);
        final int length = anchorSlots.length;
        for (int j = 0; j < length; j++) {
            anchorSlots[j] = current;
        }
    }

    @Override
    public final Anchor getAnchor(final Anchor.Type type) {
        // Only the anchor on the active axis is returned. Center, baseline and none give null. An
        // axis that does not match the mode, or any other type, falls through to the
        // AssertionError.
        switch (type) {
            case NONE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case BASELINE:
                return null;
            case LEFT:
            case RIGHT: {
                if (mode == 1) {
                    return current;
                }
                break;
            }
            case TOP:
            case BOTTOM: {
                if (mode == 0) {
                    return current;
                }
                break;
            }
        }
        throw new AssertionError(type.name());
    }

    @Override
    public final boolean isHelper() {
        return true;
    }

    @Override
    public final void updateFromSolver() {
        if (parent == null) {
            return;
        }
        final Anchor current = this.current;
        final Variable variable = current.variable;
        // Adding 0.5 before the int cast rounds, so 12.6 becomes 13; with no variable the position
        // is 0.
        final int baselineDistance = variable != null ? (int)(variable.value + 0.5f) : 0;
        if (mode == 1) {
            setX(baselineDistance);
            setY(0);
            // In mode 1 the line spans the parent's height, or 0 when the parent's visibility is
            // 8.
            setHeight(parent.visibility == 8 ? 0 : parent.height);
            setWidth(0);
            return;
        }
        setX(0);
        setY(baselineDistance);
        setWidth(parent.visibility == 8 ? 0 : parent.width);
        setHeight(0);
    }

    @Override
    public final void addToSolver(final Solver solver) {
        final WidgetContainer compilationWidget = ((WidgetContainer) parent);
        if (compilationWidget == null) {
            return;
        }
        Anchor left = compilationWidget.getAnchor(Anchor.Type.LEFT);
        Anchor right = compilationWidget.getAnchor(Anchor.Type.RIGHT);
        // isCallerWidthMatchContent is true when the parent wraps its content on the active axis:
        // index 0 for mode 1, index 1 for mode 0.
        boolean isCallerWidthMatchContent = this.parent != null && this.parent.sizeModes[0] == LayoutWidget.SizeMode.WRAP_CONTENT;
        if (mode == 0) {
            left = compilationWidget.getAnchor(Anchor.Type.TOP);
            right = compilationWidget.getAnchor(Anchor.Type.BOTTOM);
            isCallerWidthMatchContent = this.parent != null && this.parent.sizeModes[1] == LayoutWidget.SizeMode.WRAP_CONTENT;
        }
        // Strength 8 holds the anchor at left plus startOffset. When the parent wraps content,
        // strength 5 keeps the far edge at or beyond the anchor.
        if (this.startOffset != -1) {
            Variable rh = solver.createVariable(current);
            solver.addEquality(rh, solver.createVariable(left), this.startOffset, 8);
            if (isCallerWidthMatchContent) {
                solver.addGreaterThan(solver.createVariable(right), rh, 0, 5);
            }
        } else if (endOffset != -1) {
            Variable lh = solver.createVariable(current);
            Variable rh = solver.createVariable(right);
            // The anchor sits endOffset before the far edge; with endOffset 20 the anchor equals
            // right minus 20.
            solver.addEquality(lh, rh, -endOffset, 8);
            if (isCallerWidthMatchContent) {
                solver.addGreaterThan(lh, solver.createVariable(left), 0, 5);
                solver.addGreaterThan(rh, lh, 0, 5);
            }
        } else if (ratio != -1.0f) {
            final Variable lh = solver.createVariable(current);
            final Variable lh2 = solver.createVariable(right);
            final float ratio = this.ratio;
            // The row gets coefficient -1 for the anchor and ratio for the parent's far edge;
            // ratio 0.5 gives terms -1 and 0.5.
            final Row row = solver.createRow();
            row.terms.put(lh, -1.0f);
            row.terms.put(lh2, ratio);
            solver.addConstraint(row);
        }
    }
}
