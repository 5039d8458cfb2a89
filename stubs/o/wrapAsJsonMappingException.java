// Stand-in for protobuf-lite's list of a repeated int64 field (LongArrayList), under the name the app
// carried it as (o.wrapAsJsonMappingException): a repeated-field list of longs.
package o;

import java.util.ArrayList;

public final class wrapAsJsonMappingException extends StringArrayDeserializer<Long> {
    wrapAsJsonMappingException(ArrayList<Long> items, boolean modifiable) {
        super(items, modifiable);
    }

    @Override
    public wrapAsJsonMappingException mutableCopyWithCapacity(int capacity) {
        return new wrapAsJsonMappingException(copyItems(capacity), true);
    }
}
