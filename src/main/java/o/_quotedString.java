/*
 * Tracks in-use resource wrappers by Key through weak references, while strongly holding the inner
 * Resource of each cacheable one. A single thread blocks on the reference queue. When the
 * collector clears a wrapper, cleanupResource drops its map entry and, if an inner Resource was
 * kept, wraps it again and passes it to listener. put and get share the map under the lock on this
 * instance. listener must be set before any cacheable entry is cleaned up.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class _quotedString {
   final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
   private final Executor executor;
   private final boolean isCacheable;
   final ReferenceQueue<_withBase<?>> queue = new ReferenceQueue<>();
   _withBase.ReleaseListener listener;
   volatile _quotedString.ResourceListener resourceListener;
   volatile boolean isShutDown;

   _quotedString(boolean isCacheable) {
      // The default executor owns one dedicated thread, which the queue-draining task below
      // occupies for the life of this object.
      this(isCacheable, Executors.newSingleThreadExecutor(new ThreadFactory() {
         @Override
         public final Thread newThread(final Runnable runnable) {
            return new Thread(new Runnable() {
               @Override
               public final void run() {
                  // Priority 10 is the Android background thread priority.
                  android.os.Process.setThreadPriority(10);
                  runnable.run();
               }
            }, "glide-active-resources");
         }
      }));
   }

   private _quotedString(boolean isCacheable, Executor executor) {
      this.isCacheable = isCacheable;
      this.executor = executor;
      final _quotedString resources = this;
      executor.execute(new Runnable() {
         @Override
         public final void run() {
            // Drains references whose resources were garbage collected.
            while(true) {
               boolean shutDown = resources.isShutDown;

               try {
                  // remove blocks until the collector enqueues a cleared reference. Only
                  // ResourceWeakReference instances are registered with this queue, so the cast
                  // holds.
                  resources.cleanupResource((ResourceWeakReference)resources.queue.remove());
                  _quotedString.ResourceListener callback = resources.resourceListener;
               } catch (InterruptedException e) {
                  // Restores the interrupt flag that remove cleared when it threw.
                  Thread.currentThread().interrupt();
               }
            }
         }
      });
   }

   final void cleanupResource(_quotedString.ResourceWeakReference reference) {
      // Only the map removal is locked; the listener is called after the lock is released.
      synchronized(this) {
         this.activeResources.remove(reference.key);
         if(!reference.baseCacheable || reference.settings == null) {
            return;
         }
      }

      // The collected wrapper is rebuilt around the retained inner Resource so the data can still
      // be handed on.
      _withBase<?> resource = new _withBase<>(reference.settings, true, false, reference.key, this.listener);
      this.listener.onResourceReleased(reference.key, resource);
   }

   final _withBase<?> get(Key key) {
      synchronized(this) {
         ResourceWeakReference reference = this.activeResources.get(key);
         if(reference != null) {
            _withBase<?> resource = reference.get();
            // The referent is gone but the reference may not have been dequeued yet, so cleanup
            // runs here and null is returned; the lock is reentrant.
            if(resource == null) {
               this.cleanupResource(reference);
            }

            return resource;
         }
      }

      return null;
   }

   final void put(Key key, _withBase<?> resource) {
      synchronized(this) {
         ResourceWeakReference reference = new ResourceWeakReference(key, resource, this.queue, this.isCacheable);
         ResourceWeakReference removed = this.activeResources.put(key, reference);
         if(removed != null) {
            // clear does not enqueue the reference, so the replaced entry never reaches
            // cleanupResource.
            removed.settings = null;
            removed.clear();
         }
      }
   }

   static final class ResourceWeakReference extends WeakReference<_withBase<?>> {
      final boolean baseCacheable;
      final Key key;
      Resource<?> settings;

      ResourceWeakReference(Key key, _withBase<?> resource, ReferenceQueue<? super _withBase<?>> queue, boolean isCacheable) {
         super(resource, queue);
         if(key == null) {
            throw new NullPointerException("Argument must not be null");
         }

         this.key = key;
         Resource<?> settings;
         // The inner Resource is kept only when both the resource and this tracker are cacheable;
         // baseCacheable still records the resource's own flag.
         if(resource.isCacheable && isCacheable) {
            settings = resource.resource;
            if(settings == null) {
               throw new NullPointerException("Argument must not be null");
            }
         } else {
            settings = null;
         }

         this.settings = settings;
         this.baseCacheable = resource.isCacheable;
      }
   }

   interface ResourceListener {
   }
}
