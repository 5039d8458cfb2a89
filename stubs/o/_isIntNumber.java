// Stand-in for protobuf-lite's AbstractMessageLite, under the name the app carried it as (o._isIntNumber):
// only its addAll of values to a repeated field's list, handed on to o.ProtoMessage.
package o;

import java.util.List;

public abstract class _isIntNumber {
    private _isIntNumber() {
    }

    static <T> void IconCompatParcelizer(Iterable<T> values, List<? super T> list) {
        ProtoMessage.addAll(values, list);
    }
}
