/*
 * Accumulates per-id state from Delta objects and turns it into a Record. apply sets visible and
 * enabled bits, keeps the largest timestamp per id and collects values per id, each scaled by
 * integer division by 1000. buildRecord then copies the bits, timestamps and sorted value lists
 * into an Options builder inside the Record. One constructor starts empty with fresh set to true;
 * the other starts from given bits, timestamps and one value per id, with fresh false and a preset
 * Options.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ResultBuilder {

    final ConfigContext context;

    private String tag;
    private BitSet enabledBits;
    private BitSet visibleBits;
    private Map timestamps;
    private Map values;
    /**
     * Written into the Record's flag; true only for builders made with the empty constructor.
     */
    private boolean fresh;
    private Options options;

    ResultBuilder(ConfigContext context1, String tag1, ResultConfig config)
    {
        context = context1;
        tag = tag1;
        fresh = true;
        enabledBits = new BitSet();
        visibleBits = new BitSet();
        timestamps = new CompactMap<>();
        values = new CompactMap<>();
    }

    /**
     * The BitSets become lists of set indices, and timestamp entries with null values are dropped.
     * Each value list is sorted in place, so the builder's own lists stay sorted after the call.
     */
    final Record buildRecord(int id) {
        RecordBuilder builder = Record.builder();
        builder.setId(id);
        builder.setFlag(fresh);
        if (options != null) {
            builder.setOptions(options);
        }
        OptionsBuilder optionsBuilder = Options.builder();
        optionsBuilder.setEnabledIds(BitSetLists.toIntList(enabledBits));
        optionsBuilder.setVisibleIds(BitSetLists.toIntList(visibleBits));
        List timestampsList;
        // timestamps is null only when the second constructor was given null; the Options then
        // gets no timestamp list.
        if (timestamps == null) {
            timestampsList = null;
        } else {
            timestampsList = new ArrayList(timestamps.size());
            for (Iterator it = timestamps.keySet().iterator(); it.hasNext(); ) {
                int key = ((Integer) it.next()).intValue();
                Long aLong = (Long) timestamps.get(Integer.valueOf(key));
                if (aLong != null) {
                    FlagsMessageBuilder flagsMessageBuilder = FlagsMessage.builder();
                    flagsMessageBuilder.setKey(key);
                    flagsMessageBuilder.setValue(aLong.longValue());
                    ((List) timestampsList).add(flagsMessageBuilder.build());
                }
            }
        }
        List valuesList;
        if (timestampsList != null) {
            optionsBuilder.setTimestamps(timestampsList);
        }
        if (values == null) {
            valuesList = Collections.emptyList();
        } else {
            valuesList = new ArrayList(values.size());
            for (Iterator iterator = values.keySet().iterator(); iterator.hasNext(); ) {
                Integer integer = (Integer) iterator.next();
                ListEntryBuilder listEntryBuilder = ListEntry.builder();
                listEntryBuilder.setKey(integer.intValue());
                List list1 = (List) values.get(integer);
                if (list1 != null) {
                    Collections.sort(list1);
                    listEntryBuilder.setValues(list1);
                }
                valuesList.add(listEntryBuilder.build());
            }
        }
        optionsBuilder.setValues((List) valuesList);
        builder.setOptionsBuilder(optionsBuilder);
        return (Record) builder.build();
    }

    /**
     * Merges one delta into the state for its id. Any delta field left null leaves that part of
     * the state untouched.
     */
    final void apply(Delta delta) {
        int deltaId = delta.getId();
        Boolean aboolean = delta.visible;
        if (aboolean != null) {
            // BitSet.set with a boolean sets or clears the bit, so a false value removes an
            // earlier true.
            visibleBits.set(deltaId, aboolean.booleanValue());
        }
        aboolean = delta.enabled;
        if (aboolean != null) {
            enabledBits.set(deltaId, aboolean.booleanValue());
        }
        if (delta.timestamp != null) {
            Integer key = Integer.valueOf(deltaId);
            Long timestamp = (Long) this.timestamps.get(key);
            // The new value is kept only if it is larger. With 5 stored, an incoming 7999 gives
            // 7999 / 1000 = 7 > 5 and replaces it, while 5999 gives 5 and is ignored.
            long value = delta.timestamp.longValue() / 1000;
            if (timestamp == null || value > timestamp.longValue()) {
                timestamps.put(key, Long.valueOf(value));
            }
        }
        if (delta.value != null) {
            Integer key = Integer.valueOf(deltaId);
            List v = (List) values.get(key);
            // The list is created on the first value for the id, even if a reset then clears it.
            if (v == null) {
                v = new ArrayList();
                values.put(key, v);
            }
            // A reset delta discards earlier values before the new one is added.
            if (delta.isReset()) {
                v.clear();
            }
            AppDataFlags.getDefaultInstance();
            FeatureStatus status = context.settings.features();
            // With DEDUPLICATE_VALUES on for this tag, a clearing delta also empties the list and
            // the new value is added only if absent. With it off, duplicates accumulate: 3500 and
            // 3900 both become 3, kept once when deduplicating and twice otherwise.
            if (status.isEnabled(tag, FeatureFlags.DEDUPLICATE_VALUES) && delta.isClearing()) {
                v.clear();
            }
            AppDataFlags.getDefaultInstance();
            if (context.settings.features().isEnabled(tag, FeatureFlags.DEDUPLICATE_VALUES)) {
                Long value2 = Long.valueOf(delta.value.longValue() / 1000);
                if (!v.contains(value2)) {
                    v.add(value2);
                }
            } else {
                v.add(Long.valueOf(delta.value.longValue() / 1000));
            }
        }
    }

    /**
     * Restores a builder from saved state. The bit sets and timestamp map are stored as the same
     * objects passed in, and each Long in hashmap becomes a one-element list so later apply calls
     * can append to it.
     */
    ResultBuilder(ConfigContext context1, String tag1, Options options1, BitSet enabledBits1, BitSet visibleBits1, Map timestamps1, Map hashmap, ResultConfig config)
    {
        context = context1;
        tag = tag1;
        enabledBits = enabledBits1;
        visibleBits = visibleBits1;
        timestamps = timestamps1;
        values = new CompactMap<>();
        for (Iterator iterator = hashmap.keySet().iterator(); iterator.hasNext();) {
            Integer key = (Integer) iterator.next();
            ArrayList arraylist = new ArrayList();
            arraylist.add((Long) hashmap.get(key));
            values.put(key, arraylist);
        }

        fresh = false;
        options = options1;
    }

    /**
     * Returns the live enabled BitSet, so changes made through it affect later buildRecord calls.
     */
    static BitSet getEnabledBits(ResultBuilder builder) {
        return builder.enabledBits;
    }
}
