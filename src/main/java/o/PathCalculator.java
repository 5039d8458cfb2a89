/*
 * Estimates the extent a layout run needs along one axis from the dependency graph of its anchors.
 * getSlack checks the orientation and whether the run's start and end anchors target the
 * container's matching anchors, then picks a formula for each case. maxDistance and minDistance
 * recurse through the dependent anchors of other runs, adding margins and wrapped sizes to find
 * the largest or smallest offset reached.
 */
package o;

import java.util.ArrayList;

final class PathCalculator
{
    public static int instanceCount;
    private int mark;
    public boolean visited;
    private LayoutRun node;
    LayoutRun head;
    ArrayList<LayoutRun> nodes;
    private int instanceId;
    private int weight;
    
    public PathCalculator(final LayoutRun node, final int weight) {
        this.mark = 0;
        this.visited = false;
        this.node = null;
        this.head = null;
        this.nodes = new ArrayList<LayoutRun>();
        // Each instance takes the shared counter's current value as its id, then advances the
        // counter.
        this.instanceId = PathCalculator.instanceCount;
        ++PathCalculator.instanceCount;
        this.node = node;
        this.head = node;
        this.weight = weight;
    }
    
    // Largest offset reachable from the given node through its dependents.
    private long maxDistance(final LayoutNode from, final long offset) {
        final LayoutRun run = from.run;
        // A helper run ends the walk: its offset counts, but nothing past it is followed.
        if (run instanceof HelperRun) {
            return offset;
        }
        long max = offset;
        for (int i = 0, size = from.dependencies.size(); i < size; ++i) {
            final LayoutDependency dependency = from.dependencies.get(i);
            if (dependency instanceof LayoutNode) {
                final LayoutNode next = (LayoutNode)dependency;
                // Dependents in the same run are skipped, so the walk crosses a run only through
                // the explicit step below.
                if (next.run != run) {
                    max = Math.max(max, this.maxDistance(next, next.margin + offset));
                }
            }
        }
        if (from == run.start) {
            final long dimension = run.wrapDimension();
            final LayoutNode end = run.end;
            // With offset 0, size 100 and end margin -8, the end anchor alone gives 100 and the
            // margin term 0 + 100 - (-8) gives 108, so 108 wins unless a dependent reaches
            // farther.
            max = Math.max(Math.max(max, this.maxDistance(end, offset + dimension)), offset + dimension - run.end.margin);
        }
        return max;
    }
    
    // Smallest offset reachable from the given node through its dependents.
    private long minDistance(final LayoutNode from, final long offset) {
        final LayoutRun run = from.run;
        if (run instanceof HelperRun) {
            return offset;
        }
        long min = offset;
        for (int i = 0, size = from.dependencies.size(); i < size; ++i) {
            final LayoutDependency dependency = from.dependencies.get(i);
            if (dependency instanceof LayoutNode) {
                final LayoutNode next = (LayoutNode)dependency;
                if (next.run != run) {
                    min = Math.min(min, this.minDistance(next, next.margin + offset));
                }
            }
        }
        if (from == run.end) {
            final long dimension = run.wrapDimension();
            final LayoutNode start = run.start;
            // This mirrors the crossing step, going from end back to start; with size 100 and
            // start margin 8 from offset 0 it yields -108.
            min = Math.min(Math.min(min, this.minDistance(start, offset - dimension)), offset - dimension - run.start.margin);
        }
        return min;
    }
    
    // Size this group needs in the given orientation (0 horizontal, 1 vertical), or 0 if it does not apply.
    public final long getSlack(final LayoutContainer container, final int orientation) {
        final LayoutRun node = this.node;
        if (node instanceof OrientedRun) {
            if (((OrientedRun)node).orientation != orientation) {
                return 0L;
            }
        }
        else if (orientation == 0) {
            if (!(node instanceof HorizontalRun)) {
                return 0L;
            }
        }
        else if (!(node instanceof VerticalRun)) {
            return 0L;
        }
        final LayoutNode containerStart = ((orientation == 0) ? container.horizontalRun : container.verticalRun).start;
        final LayoutNode containerEnd = ((orientation == 0) ? container.horizontalRun : container.verticalRun).end;
        boolean startConnected;
        if (this.node.start.targets.contains(containerStart)) {
            startConnected = true;
        }
        else {
            startConnected = false;
        }
        boolean endConnected;
        if (this.node.end.targets.contains(containerEnd)) {
            endConnected = true;
        }
        else {
            endConnected = false;
        }
        final long dimension = this.node.wrapDimension();
        // With margins 0, size 100, bias 0.5, maxDistance 150 and minDistance -100: startGap is 50
        // and endGap is 0, total is 0/0.5 + 50/0.5 = 100, and the result is 100 + 50 + 50 = 200.
        if (startConnected && endConnected) {
            final long maxDistance = this.maxDistance(this.node.start, 0L);
            final long minDistance = this.minDistance(this.node.end, 0L);
            long startGap = maxDistance - dimension;
            // A margin is folded into its gap only when the gap stays at or above zero.
            if (startGap >= -this.node.end.margin) {
                startGap += this.node.end.margin;
            }
            long endGap = -minDistance - dimension - this.node.start.margin;
            if (endGap >= this.node.start.margin) {
                endGap -= this.node.start.margin;
            }
            final LayoutWidget widget = this.node.widget;
            float bias;
            if (orientation == 0) {
                bias = widget.horizontalBias;
            }
            else if (orientation == 1) {
                bias = widget.verticalBias;
            }
            else {
                // Other orientations get bias -1, which leaves total at 0, so only the size and
                // margins count.
                bias = -1.0f;
            }
            long total = 0L;
            if (bias > 0.0f) {
                total = (long)(endGap / bias + startGap / (1.0f - bias));
            }
            // Adding 0.5 before the cast rounds each non-negative share half up.
            return dimension + this.node.start.margin + (long)(total * bias + 0.5f) + (long)(total * (1.0f - bias) + 0.5f) - this.node.end.margin;
        }
        if (startConnected) {
            return Math.max(this.maxDistance(this.node.start, this.node.start.margin), this.node.start.margin + dimension);
        }
        if (endConnected) {
            return Math.max(-this.minDistance(this.node.end, this.node.end.margin), -this.node.end.margin + dimension);
        }
        // With no container link, the result is just the margins around the wrapped size.
        return this.node.start.margin + this.node.wrapDimension() - this.node.end.margin;
    }
}
