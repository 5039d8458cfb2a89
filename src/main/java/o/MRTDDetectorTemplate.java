/*
 * Click listener holding a mrzPhysicalHeightInInchesNativeGet and a FieldNullability from its
 * constructor; each click passes both to write on the static RemoteActionCompatParcelizer field of
 * mrzPhysicalHeightInInchesNativeGet, ignoring the view.
 */
package o;

import android.view.View;

public final class MRTDDetectorTemplate implements View.OnClickListener {
    private mrzPhysicalHeightInInchesNativeGet IconCompatParcelizer;
    private FieldNullability nullability;

    public MRTDDetectorTemplate(mrzPhysicalHeightInInchesNativeGet mrzphysicalheightininchesnativeget, FieldNullability fieldNullability) {
        this.IconCompatParcelizer = mrzphysicalheightininchesnativeget;
        this.nullability = fieldNullability;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        mrzPhysicalHeightInInchesNativeGet.RemoteActionCompatParcelizer.write(this.IconCompatParcelizer, this.nullability);
    }
}
