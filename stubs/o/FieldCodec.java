// Stand-in for androidx versionedparcelable's VersionedParcel (carried under this name; the served
// one names its members otherwise), called members only: a reader and writer of numbered fields that
// keeps the caches of the read and write methods and of the classes it finds by name. Its
// subclass o.ParcelFieldCodec does the work over a Parcel.
package o;

import android.os.Parcelable;

import androidx.collection.ArrayMap;
import java.lang.reflect.Method;

public abstract class FieldCodec {
    protected final ArrayMap<String, Method> readCache;
    protected final ArrayMap<String, Method> writeCache;
    protected final ArrayMap<String, Class> classCache;

    public FieldCodec(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                      ArrayMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** Starts writing field i. */
    public abstract void beginField(int i);

    /** Ends the field being written. */
    public abstract void endField();

    /** A codec for a nested object, over the same data. */
    protected abstract FieldCodec createChild();

    /** Moves to field i; false when it is not there. */
    public abstract boolean seek(int i);

    protected abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeBoolean(boolean value);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String value);

    public abstract void writeInt(int value);

    public abstract void writeBytes(byte[] bytes);

    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readBytes();

    public abstract boolean readBoolean();

    protected abstract CharSequence readCharSequence();

    public abstract <T extends Parcelable> T readParcelable();
}
