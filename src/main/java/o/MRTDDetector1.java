/*
 * Click listener that, on each click, calls the static
 * nativeGetMRZLocation.RemoteActionCompatParcelizer with the instance given at construction; the
 * clicked view is not used.
 */
package o;

import android.view.View;

public final class MRTDDetector1 implements View.OnClickListener {
    private nativeGetMRZLocation write;

    public MRTDDetector1(nativeGetMRZLocation nativegetmrzlocation) {
        this.write = nativegetmrzlocation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        nativeGetMRZLocation.RemoteActionCompatParcelizer(this.write);
    }
}
