/*
 * Tracks named entries, each pairing a session config with use-case settings and carrying read and
 * write flags. Entries are added with getOrCreate, flagged by callers through the public fields,
 * and swapped by replaceEntry. They are dropped once clearRead and clearWrite leave neither flag
 * set. The filtered getters and buildResult walk the entries in insertion order, so their output
 * follows the order in which names were first added.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class ResourceStateMap {
   /**
    * LinkedHashMap keeps first-insertion order, and putting an existing name again, as
    * replaceEntry does, keeps its position.
    */
   public final Map<String, ResourceStateMap.ResourceEntry> entries = new LinkedHashMap();
   public final String key;

   public ResourceStateMap(String key) {
      this.key = key;
   }

   public final void clearWrite(String name) {
      // Unknown names are ignored.
      if (this.entries.containsKey(name)) {
         ResourceStateMap.ResourceEntry entry = (ResourceStateMap.ResourceEntry)this.entries.get(name);
         entry.isWrite = false;
         // The entry is removed only once neither flag is left; an entry both read and written
         // survives clearWrite and goes on the later clearRead.
         if (!entry.isRead) {
            this.entries.remove(name);
         }
      }
   }

   public final void clearRead(String name) {
      if (this.entries.containsKey(name)) {
         ResourceStateMap.ResourceEntry entry = (ResourceStateMap.ResourceEntry)this.entries.get(name);
         entry.isRead = false;
         // Same rule as clearWrite with the flags swapped: the entry stays while it is still
         // written.
         if (!entry.isWrite) {
            this.entries.remove(name);
         }
      }
   }

   // Swaps in a new entry for an existing name while keeping its flags.
   public final void replaceEntry(String name, CaptureSessionConfig lambda, UseCaseSettings<?> scheme) {
      // An unknown name is ignored and nothing is added.
      if (this.entries.containsKey(name)) {
         ResourceStateMap.ResourceEntry created = new ResourceStateMap.ResourceEntry(lambda, scheme);
         ResourceStateMap.ResourceEntry existing = (ResourceStateMap.ResourceEntry)this.entries.get(name);
         // Copying both flags keeps the entry's read and write state unchanged across the swap.
         created.isRead = existing.isRead;
         created.isWrite = existing.isWrite;
         this.entries.put(name, created);
      }
   }

   public final CaptureSessionConfig.Collector buildResult() {
      CaptureSessionConfig.Collector collector = new CaptureSessionConfig.Collector();
      ArrayList names = new ArrayList();
      Iterator iterator = this.entries.entrySet().iterator();

      while(true) {
         ResourceStateMap.ResourceEntry value;
         Entry entry;
         do {
            if (!iterator.hasNext()) {
               return collector;
            }

            entry = (Entry)iterator.next();
            value = (ResourceStateMap.ResourceEntry)entry.getValue();
         } while(!value.isRead);

         // Each read entry's config goes to the collector in map order.
         collector.add(value.lambda);
         names.add((String)entry.getKey());
      }
   }

   public final ResourceStateMap.ResourceEntry getOrCreate(String name, CaptureSessionConfig lambda, UseCaseSettings<?> scheme) {
      ResourceStateMap.ResourceEntry existing = (ResourceStateMap.ResourceEntry)this.entries.get(name);
      ResourceStateMap.ResourceEntry entry = existing;
      // An existing entry is returned as it is, and the given config and settings are ignored.
      if (existing == null) {
         // A new entry starts with both flags false until the caller sets them.
         entry = new ResourceStateMap.ResourceEntry(lambda, scheme);
         this.entries.put(name, entry);
      }

      return entry;
   }

   public final Collection<CaptureSessionConfig> getLambdas(EntryFilter filter) {
      // A fresh list on each call, so the caller can change it without touching the map.
      ArrayList result = new ArrayList();
      Iterator iterator = this.entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         if (filter.accept((ResourceStateMap.ResourceEntry)entry.getValue())) {
            result.add(((ResourceStateMap.ResourceEntry)entry.getValue()).lambda);
         }
      }

      return result;
   }

   /**
    * Same walk as getLambdas, collecting settings instead of configs.
    */
   public final Collection<UseCaseSettings<?>> getSchemes(EntryFilter filter) {
      ArrayList result = new ArrayList();
      Iterator iterator = this.entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         if (filter.accept((ResourceStateMap.ResourceEntry)entry.getValue())) {
            UseCaseSettings scheme = ((ResourceStateMap.ResourceEntry)entry.getValue()).scheme;
            result.add(scheme);
         }
      }

      return result;
   }

   interface EntryFilter {
      boolean accept(ResourceStateMap.ResourceEntry entry);
   }

   public static final class ResourceEntry {
      /**
       * Public and mutable; clearRead and clearWrite test these flags to decide removal.
       */
      public boolean isRead;
      public boolean isWrite;
      public final CaptureSessionConfig lambda;
      final UseCaseSettings<?> scheme;

      ResourceEntry(CaptureSessionConfig lambda, UseCaseSettings<?> scheme) {
         this.isRead = false;
         this.isWrite = false;
         this.lambda = lambda;
         this.scheme = scheme;
      }
   }
}
