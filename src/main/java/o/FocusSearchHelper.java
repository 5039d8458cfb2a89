/*
 * Geometry helpers for directional focus search between rectangles, where direction is one of the
 * View focus constants 17 (left), 33 (up), 66 (right) or 130 (down), and any other value throws.
 * isBetterCandidate combines the cross-axis overlap and beyond tests with the edge distance
 * helpers to decide whether a new rectangle should replace the current best one. RectComparator
 * sorts items in reading order from bounds supplied by the caller.
 */
package o;

import android.graphics.Rect;

import java.util.Comparator;

final class FocusSearchHelper {

    /**
     * Writes an item's bounds into the given Rect, which RectComparator reuses between calls.
     */
    public interface BoundsFiller<T> {

        void fillBounds(T parent, Rect bounds);
    }

    public interface ItemAccessor<T, V> {

        int getCount(T grid);

        V getItem(T grid, int index);
    }

    /**
     * Measures how far apart the two centres are across the direction of travel: vertical centres
     * for left and right, horizontal centres for up and down. Example for down: source left 0
     * width 100 has centre 50, target left 80 width 40 has centre 100, result 50.
     */
    static int getCenterDistance(int direction, Rect source, Rect target) {
        if (direction != 17) {
            if (direction == 33) {
                return Math.abs((source.left + (source.width() / 2)) - (target.left + (target.width() / 2)));
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return Math.abs((source.left + (source.width() / 2)) - (target.left + (target.width() / 2)));
            }
        }
        return Math.abs((source.top + (source.height() / 2)) - (target.top + (target.height() / 2)));
    }

    /**
     * True when dest lies further along direction than source. For down, dest must start below
     * source's top or bottom and end below source's bottom: source 0 to 100 with dest 50 to 150
     * passes, dest 50 to 90 fails.
     */
    static boolean isInDirection(Rect source, Rect dest, int direction) {
        boolean z = false;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else if ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom) {
                        z = true;
                    }
                    return z;
                } else if ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right) {
                    z = true;
                }
                return z;
            } else if ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top) {
                z = true;
            }
            return z;
        } else if ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left) {
            z = true;
        }
        return z;
    }

    /**
     * True only when dest overlaps source on the cross axis and the incumbent does not. Dest then
     * wins if the incumbent is not fully beyond source or the move is horizontal; for vertical
     * moves, dest's gap must beat the incumbent's far-edge offset. Example for up: source top 100,
     * dest bottom 90 gives gap 10, incumbent top 50 gives offset 50, and 10 < 50 returns true.
     */
    static boolean isBetterCandidate(int direction, Rect source, Rect dest, Rect destIncumbent) {
        boolean overlapsSource = overlapsInDirection(direction, source, dest);
        boolean overlapsDestIncumbent = overlapsInDirection(direction, source, destIncumbent);
        boolean z = false;
        if (overlapsDestIncumbent || !overlapsSource) {
            return false;
        }
        if (!isBeyondInDirection(direction, source, destIncumbent)) {
            return true;
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        // The gap is floored at 0 so an overlapping dest counts as touching, and the offset at 1
        // so that a gap of 0 can still win.
        if (Math.max(0, getEdgeGap(direction, source, dest)) < Math.max(1, getEdgeOffset(direction, source, destIncumbent))) {
            z = true;
        }
        return z;
    }

    /**
     * Distance from source's leading edge to dest's near edge; negative when the two overlap along
     * that axis.
     */
    static int getEdgeGap(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return source.left - dest.right;
        }
        if (direction == 33) {
            return source.top - dest.bottom;
        }
        if (direction == 66) {
            return dest.left - source.right;
        }
        if (direction == 130) {
            return dest.top - source.bottom;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Like getEdgeGap, but measured to dest's far edge.
     */
    private static int getEdgeOffset(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return source.left - dest.left;
        }
        if (direction == 33) {
            return source.top - dest.top;
        }
        if (direction == 66) {
            return dest.right - source.right;
        }
        if (direction == 130) {
            return dest.bottom - source.bottom;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Checks whether the rectangles share any span across the direction, with touching edges
     * counting as overlap; left and right fall through to the vertical test below.
     */
    private static boolean overlapsInDirection(int direction, Rect source, Rect dest) {
        boolean z = false;
        if (direction != 17) {
            if (direction == 33) {
                if (dest.right >= source.left && dest.left <= source.right) {
                    z = true;
                }
                return z;
            } else if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                } else if (dest.right >= source.left && dest.left <= source.right) {
                    z = true;
                }
                return z;
            }
        }
        if (dest.bottom >= source.top && dest.top <= source.bottom) {
            z = true;
        }
        return z;
    }

    /**
     * True when dest lies entirely past source's leading edge; touching edges count.
     */
    private static boolean isBeyondInDirection(int direction, Rect source, Rect dest) {
        boolean z = false;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else if (source.bottom <= dest.top) {
                        z = true;
                    }
                    return z;
                } else if (source.right <= dest.left) {
                    z = true;
                }
                return z;
            } else if (source.top >= dest.bottom) {
                z = true;
            }
            return z;
        } else if (source.left >= dest.right) {
            z = true;
        }
        return z;
    }

    /**
     * Orders items by top, then left, then bottom, then right, and reverse flips only the left and
     * right comparisons. The two Rects are reused on every compare, so one instance must not be
     * shared between threads.
     */
    static final class RectComparator<T> implements Comparator<T> {
        private final BoundsFiller<T> boundsFiller;
        private final Rect first = new Rect();
        private final boolean reverse;
        private final Rect second = new Rect();

        RectComparator(boolean reverse2, BoundsFiller<T> boundsFiller2) {
            this.reverse = reverse2;
            this.boundsFiller = boundsFiller2;
        }

        @Override
        public final int compare(T lhs, T rhs) {
            Rect first2 = this.first;
            Rect second2 = this.second;
            this.boundsFiller.fillBounds(lhs, first2);
            this.boundsFiller.fillBounds(rhs, second2);
            int i = -1;
            if (first2.top < second2.top) {
                return -1;
            }
            if (first2.top > second2.top) {
                return 1;
            }
            if (first2.left < second2.left) {
                return this.reverse ? 1 : -1;
            }
            if (first2.left > second2.left) {
                if (!this.reverse) {
                    i = 1;
                }
                return i;
            } else if (first2.bottom < second2.bottom) {
                return -1;
            } else {
                if (first2.bottom > second2.bottom) {
                    return 1;
                }
                if (first2.right < second2.right) {
                    return this.reverse ? 1 : -1;
                }
                if (first2.right > second2.right) {
                    if (!this.reverse) {
                        i = 1;
                    }
                    return i;
                }
                return 0;
            }
        }
    }
}
