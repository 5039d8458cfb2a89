/*
 * Client-side binder proxy for the ITapAndPayService interface. Each method gets a request parcel
 * from the base class and writes its arguments in a fixed order. The AnnotationMaps interface is
 * always written last. The method then sends the parcel with a fixed transaction code through
 * transactAndCheck. Write order and code must match what the remote side reads, or the call is
 * decoded wrongly.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class TapAndPayServiceProxy extends BaseServiceProxy implements IInterface {
    TapAndPayServiceProxy(IBinder binder) {
        // The descriptor string names the remote interface and must equal the service side's
        // descriptor.
        super(binder, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    /**
     * Sends int, string, string, int, then the maps under transaction code 23.
     */
    public final void sendWithTwoStrings(int value, String s, String s1, int value1, AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        data.writeInt(value);
        data.writeString(s);
        data.writeString(s1);
        data.writeInt(value1);
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(23, data);
    }

    /**
     * Sends int, string, then the maps under code 25.
     */
    public final void sendWithString(int value, String s, AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        data.writeInt(value);
        data.writeString(s);
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(25, data);
    }

    /**
     * These maps-only calls share one payload shape and differ only in their code: 29 here, then
     * 21, 30 and 10 below.
     */
    public final void sendMapsOnly(AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(29, data);
    }

    public final void sendMaps(AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(21, data);
    }

    /**
     * sendIntString and sendIntStringAlt write the same payload; only their codes, 24 and 22, tell
     * the remote which method to run.
     */
    public final void sendIntString(int value, String s, AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        data.writeInt(value);
        data.writeString(s);
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(24, data);
    }

    public final void sendProperty(RequestProperty property, AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        // The property is written as a parcelable before the maps, then sent under code 28.
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(28, data);
    }

    public final void sendOnlyMaps(AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(30, data);
    }

    public final void sendIntStringAlt(int value, String s, AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        data.writeInt(value);
        data.writeString(s);
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(22, data);
    }

    public final void sendMapsAlt(AnnotationMaps maps) {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeInterface(data, maps);
        this.transactAndCheck(10, data);
    }
}
