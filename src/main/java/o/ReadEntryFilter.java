/*
 * An entry filter that keeps only entries whose read flag is set, for the map's filtered getters.
 */
package o;

public final class ReadEntryFilter implements ResourceStateMap.EntryFilter {
   @Override
   public final boolean accept(ResourceStateMap.ResourceEntry entry) {
      return entry.isRead;
   }
}
