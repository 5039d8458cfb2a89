/*
 * Bitmap pool strategy that files pooled bitmaps by byte size and config. put stores each bitmap
 * in groupedMap under a reused Key and raises a per-config count for that size. get builds a key
 * for the request, looks for the smallest pooled size in a compatible config, then removes and
 * reconfigures the match, while removeLast evicts through groupedMap. The counts in sortedSizes
 * must stay in step with groupedMap, because decrementSize throws when a size has no count.
 */
package common;

import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class SizeConfigStrategy implements BitmapPoolStrategy {
   /**
    * Ordered list of configs tried for a request; the static block builds these arrays.
    */
   private static final Bitmap.Config[] defaultConfigs;
   private static final Bitmap.Config[] allConfigs;
   private static final Bitmap.Config[] rgb565Configs;
   private static final Bitmap.Config[] argb4444Configs;
   private static final Bitmap.Config[] alpha8Configs;
   /**
    * Key recycler: put and get take a spare key from its queue before creating a new one.
    */
   private final SizeConfigStrategy.KeyPool pool = new SizeConfigStrategy.KeyPool();
   private final GroupedMap<SizeConfigStrategy.Key, Bitmap> groupedMap = new GroupedMap<>();
   /**
    * For each config, maps byte size to the number of pooled bitmaps of that size. TreeMap keeps
    * sizes ordered, which the ceiling lookups in get rely on.
    */
   private final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<>();

   @Override
   public final void put(Bitmap bitmap) {
      // The count is keyed by byte size, so bitmaps of different dimensions but equal byte size
      // share one entry.
      int size = Util.getBitmapByteSize(bitmap);
      BaseKeyPool keyPool = this.pool;
      Bitmap.Config config = bitmap.getConfig();
      Poolable poolable = (Poolable)keyPool.queue.poll();
      SizeConfigStrategy.Key key = (SizeConfigStrategy.Key)(poolable == null ? keyPool.create() : poolable);
      key.size = size;
      key.config = config;
      this.groupedMap.put(key, bitmap);
      NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(bitmap.getConfig());
      Integer current = sizes.get(key.size);
      int count;
      // A size seen for the first time starts at 1; otherwise its existing count rises by one.
      if (current != null) {
         count = 1 + current;
      } else {
         count = 1;
      }

      sizes.put(key.size, count);
   }

   @Override
   public final Bitmap get(int width, int height, Bitmap.Config config) {
      int size = Util.getBitmapByteSize(width, height, config);
      BaseKeyPool keyPool = this.pool;
      Poolable poolable = (Poolable)keyPool.queue.poll();
      SizeConfigStrategy.Key key = (SizeConfigStrategy.Key)(poolable == null ? keyPool.create() : poolable);
      key.size = size;
      key.config = config;
      Bitmap.Config[] configs;
      // From API 26 an RGBA_F16 request searches the same list as ARGB_8888. Any config without a
      // case below searches only itself.
      if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(config)) {
         configs = allConfigs;
      } else {
         switch(config) {
         case ARGB_8888:
            configs = defaultConfigs;
            break;
         case RGB_565:
            configs = rgb565Configs;
            break;
         case ARGB_4444:
            configs = argb4444Configs;
            break;
         case ALPHA_8:
            configs = alpha8Configs;
            break;
         default:
            configs = new Bitmap.Config[]{config};
         }
      }

      int length = configs.length;

      for(int index = 0; index < length; ++index) {
         Bitmap.Config possibleConfig = configs[index];
         // ceilingKey gives the smallest pooled size at or above the request, or null if this
         // config has none.
         Integer possibleSize = this.getSizesForConfig(possibleConfig).ceilingKey(size);
         // a pooled bitmap may be at most eight times the requested size
         if (possibleSize != null && possibleSize <= size << 3) {
            // When the match differs in size or config, the request key goes back to the pool and
            // a new key is built for the match. Example: a 40000-byte ARGB_8888 request whose
            // smallest pooled size is 60000 passes the bound of 320000, so the lookup uses 60000.
            if (possibleSize != size || (possibleConfig == null ? config != null : !possibleConfig.equals(config))) {
               BaseKeyPool releasePool = this.pool;
               if (releasePool.queue.size() < 20) {
                  releasePool.queue.offer(key);
               }

               BaseKeyPool acquirePool = this.pool;
               int matchedSize = possibleSize;
               Poolable reused = (Poolable)acquirePool.queue.poll();
               key = (SizeConfigStrategy.Key)(reused == null ? acquirePool.create() : reused);
               key.size = matchedSize;
               key.config = possibleConfig;
            }
            // The first config with an acceptable size wins. If no config has one, the loop ends
            // and the exact request key is used.
            break;
         }
      }

      Bitmap bitmap = this.groupedMap.get(key);
      if (bitmap != null) {
         // The count is found through the bitmap's own config, which is the matched config rather
         // than the requested one.
         this.decrementSize(key.size, bitmap);
         // Reshapes the pooled bitmap in place to the requested width, height and config before it
         // is returned.
         bitmap.reconfigure(width, height, config);
      }

      // Null means nothing suitable is pooled.
      return bitmap;
   }

   @Override
   public final Bitmap removeLast() {
      Bitmap bitmap = this.groupedMap.removeLast();
      if (bitmap != null) {
         // The removed bitmap's count entry is located by recomputing its byte size.
         this.decrementSize(Util.getBitmapByteSize(bitmap), bitmap);
      }

      return bitmap;
   }

   private void decrementSize(Integer size, Bitmap bitmap) {
      NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(bitmap.getConfig());
      Integer current = sizes.get(size);
      // A missing count means sortedSizes and groupedMap disagree, so this throws and reports the
      // pool state. A count of 1 removes the entry, so that ceilingKey never finds a size with no
      // bitmaps left.
      if (current == null) {
         throw new NullPointerException("Tried to decrement empty size, size: " + size + ", removed: " + logBitmap(bitmap) + ", this: " + this);
      } else if (current == 1) {
         sizes.remove(size);
      } else {
         sizes.put(size, current - 1);
      }
   }

   /**
    * Creates and stores an empty map the first time a config is used, so callers never get null.
    * Null is itself a usable key in this HashMap.
    */
   private NavigableMap<Integer, Integer> getSizesForConfig(Bitmap.Config config) {
      NavigableMap<Integer, Integer> sizes = this.sortedSizes.get(config);
      if (sizes == null) {
         sizes = new TreeMap<>();
         this.sortedSizes.put(config, sizes);
      }

      return sizes;
   }

   @Override
   public final String logBitmap(Bitmap bitmap) {
      return getBitmapString(Util.getBitmapByteSize(bitmap), bitmap.getConfig());
   }

   @Override
   public final String logDimensions(int width, int height, Bitmap.Config config) {
      return getBitmapString(Util.getBitmapByteSize(width, height, config), config);
   }

   @Override
   public final int getSize(Bitmap bitmap) {
      return Util.getBitmapByteSize(bitmap);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SizeConfigStrategy{groupedMap=").append(this.groupedMap).append(", sortedSizes=(");
      Iterator<Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>>> iterator = this.sortedSizes.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry = iterator.next();
         builder.append(entry.getKey()).append('[').append(entry.getValue()).append("], ");
      }

      if (!this.sortedSizes.isEmpty()) {
         // Removes the trailing ", " left by the last entry; this step is skipped when there are
         // no entries.
         builder.replace(builder.length() - 2, builder.length(), "");
      }

      return builder.append(")}").toString();
   }

   static String getBitmapString(int size, Bitmap.Config config) {
      return "[" + size + "](" + config + ")";
   }

   static {
      // ARGB_8888 requests also match pooled bitmaps whose config is null, and from API 26
      // RGBA_F16 ones as well. defaultConfigs and allConfigs share this one array.
      Bitmap.Config[] configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, null};
      if (Build.VERSION.SDK_INT >= 26) {
         Bitmap.Config[] extended = Arrays.copyOf(configs, configs.length + 1);
         extended[extended.length - 1] = Bitmap.Config.RGBA_F16;
         configs = extended;
      }

      defaultConfigs = configs;
      allConfigs = configs;
      rgb565Configs = new Bitmap.Config[]{Bitmap.Config.RGB_565};
      argb4444Configs = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
      alpha8Configs = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
   }

   /**
    * Creates a new Key bound to this pool whenever the queue has no spare.
    */
   static final class KeyPool extends BaseKeyPool {
      @Override
      protected final Poolable create() {
         return new SizeConfigStrategy.Key(this);
      }
   }

   /**
    * Recyclable lookup key. Equality and hash use only size and config, so a recycled key given
    * new values finds the same entries a new key would.
    */
   static final class Key implements Poolable {
      Bitmap.Config config;
      int size;
      private final SizeConfigStrategy.KeyPool pool;

      public Key(SizeConfigStrategy.KeyPool pool) {
         this.pool = pool;
      }

      @Override
      public final void recycle() {
         BaseKeyPool keyPool = this.pool;
         // keep at most 20 spare keys
         if (keyPool.queue.size() < 20) {
            keyPool.queue.offer(this);
         }
      }

      @Override
      public final String toString() {
         return getBitmapString(this.size, this.config);
      }

      @Override
      public final boolean equals(Object other) {
         boolean isKey = other instanceof SizeConfigStrategy.Key;
         boolean result = false;
         if (isKey) {
            SizeConfigStrategy.Key key = (SizeConfigStrategy.Key)other;
            // bothNullOrEqual lets two keys whose config is null match each other.
            if (this.size == key.size && Util.bothNullOrEqual(this.config, key.config)) {
               result = true;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         int size = this.size;
         Bitmap.Config config = this.config;
         int configHash;
         if (config != null) {
            configHash = config.hashCode();
         } else {
            configHash = 0;
         }

         // Example: size 100 with a null config hashes to 0 + 3100 = 3100.
         return configHash + size * 31;
      }
   }
}
