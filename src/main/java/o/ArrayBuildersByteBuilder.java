/*
 * A ResultReceiver that completes its task source with a null result whenever any result arrives.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class ArrayBuildersByteBuilder extends ResultReceiver {
    private ArraySerializerBase taskSource;

    ArrayBuildersByteBuilder(Handler handler, ArraySerializerBase base) {
        super(handler);
        this.taskSource = base;
    }

    @Override
    public final void onReceiveResult(int n, Bundle bundle) {
        // The result code and bundle are ignored, and the boolean from trySetResult is discarded.
        this.taskSource.completionSource.trySetResult((Object) null);
    }
}
