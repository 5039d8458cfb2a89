// Stand-in for Firebase's registration request timeout (carried under this name): when it runs, the
// request it watches fails with a TIMEOUT error unless it has completed already.
package o;

import android.os.Bundle;

import java.io.IOException;

public final class RequestTimeout implements Runnable {
    private final ArraySerializerBase<Bundle> request;

    public RequestTimeout(ArraySerializerBase<Bundle> request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.trySetException(new IOException("TIMEOUT"));
    }
}
