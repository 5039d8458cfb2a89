// Stand-in for Glide's pool of bitmap-pool keys (bitmap_recycle.BaseKeyPool; package-private in the
// served Glide), under the name package common carried it as: spare keys wait in the queue, and a
// subclass makes a new key when none waits.
package common;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BaseKeyPool {
    public final Queue<Poolable> queue = new ArrayDeque<>(20);

    protected abstract Poolable create();
}
