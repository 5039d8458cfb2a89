// Stand-in for Play services' tracker of pending task completions (carried under the name
// o.findKeyDeserializerFromAnnotation): an API call registers its completion with it, with whether the
// call runs to completion even when the connection is lost.
package o;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class findKeyDeserializerFromAnnotation {
    private final Map<ArraySerializerBase, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<>());

    public void read(ArraySerializerBase completion, boolean keepOnDisconnect) {
        pending.put(completion, keepOnDisconnect);
    }

    /** Whether the completion is registered here. */
    public boolean isPending(ArraySerializerBase completion) {
        return pending.containsKey(completion);
    }
}
