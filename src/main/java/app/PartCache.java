/*
 * Shared store of cached parts in three collections: active and pending priority queues guarded by
 * the lock object, and a pinned list guarded by its own monitor. A re-ordered part waits in
 * pending until mergePending folds all pending parts into active, so the caller decides when new
 * orders take effect. Lookups match parts by equality against a probe built from an index and
 * bounds, and recycle frees every part's bitmap before emptying all three collections.
 */
package app;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

final class PartCache {
    /**
     * One comparator serves both queues, so each queue's head is its part with the smallest order.
     */
    private final PriorityComparator comparator = new PriorityComparator();
    final PriorityQueue<CachedPart> pendingParts;
    final List<CachedPart> pinnedParts;
    final PriorityQueue<CachedPart> activeParts;
    final Object lock = new Object();

    public PartCache() {
        PriorityComparator priorityComparator = this.comparator;
        // 120 is only the starting capacity; the queues grow beyond it.
        this.pendingParts = new PriorityQueue<>(120, priorityComparator);
        this.activeParts = new PriorityQueue<>(120, priorityComparator);
        this.pinnedParts = new ArrayList();
    }

    public final void mergePending() {
        synchronized (this.lock) {
            this.activeParts.addAll(this.pendingParts);
            this.pendingParts.clear();
        }
    }

    // Moves a matching active part to the pending queue with the given order.
    public final boolean promote(int index, RectF bounds, int order) {
        boolean found;
        CachedPart key = new CachedPart(index, null, bounds, false, 0);
        synchronized (this.lock) {
            CachedPart match = find(this.activeParts, key);
            if (match != null) {
                // Removing before changing order keeps the heap valid; changing order while the
                // part sits in the queue would leave it misordered.
                this.activeParts.remove(match);
                match.order = order;
                this.pendingParts.offer(match);
                found = true;
            } else {
                // A part that is already pending counts as found but keeps its earlier order.
                if (find(this.pendingParts, key) == null) {
                    found = false;
                } else {
                    found = true;
                }
            }
        }
        return found;
    }

    public final boolean containsPinned(int index, RectF bounds) {
        boolean found;
        CachedPart key = new CachedPart(index, null, bounds, true, 0);
        // Pinned parts use the list's own monitor rather than lock, so pinned and queue operations
        // do not block each other.
        synchronized (this.pinnedParts) {
            Iterator<CachedPart> it = this.pinnedParts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                } else if (it.next().equals(key)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Linear scan, because a priority queue offers no lookup by equality; the caller must hold
     * lock.
     */
    private static CachedPart find(PriorityQueue<CachedPart> queue, CachedPart key) {
        Iterator<CachedPart> it = queue.iterator();
        while (it.hasNext()) {
            CachedPart next = it.next();
            if (next.equals(key)) {
                return next;
            }
        }
        return null;
    }

    public final List<CachedPart> getParts() {
        List<CachedPart> list;
        synchronized (this.lock) {
            // Returns a copy with active parts first, then pending; queue iteration is not in
            // priority order.
            list = new ArrayList<>(this.activeParts);
            list.addAll(this.pendingParts);
        }
        return list;
    }

    public final void recycle() {
        synchronized (this.lock) {
            Iterator<CachedPart> it = this.activeParts.iterator();
            while (it.hasNext()) {
                it.next().bitmap.recycle();
            }
            this.activeParts.clear();
            Iterator<CachedPart> it2 = this.pendingParts.iterator();
            while (it2.hasNext()) {
                it2.next().bitmap.recycle();
            }
            this.pendingParts.clear();
        }
        synchronized (this.pinnedParts) {
            for (CachedPart part : this.pinnedParts) {
                part.bitmap.recycle();
            }
            this.pinnedParts.clear();
        }
    }

    final class PriorityComparator implements Comparator {
        private PartCache owner = PartCache.this;

        @Override // java.util.Comparator
        public final int compare(Object left, Object right) {
            CachedPart first = (CachedPart) left;
            CachedPart second = (CachedPart) right;
            // Equal orders compare as 0, so ties have no fixed order between them.
            if (first.order == second.order) {
                return 0;
            }
            return first.order > second.order ? 1 : -1;
        }
    }

    public final List<CachedPart> getPinnedParts() {
        List<CachedPart> list;
        synchronized (this.pinnedParts) {
            // Hands out the live list, not a copy; code that iterates it while others change it
            // should synchronize on the list as this class does.
            list = this.pinnedParts;
        }
        return list;
    }
}
