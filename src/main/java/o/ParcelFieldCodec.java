/*
 * Reads and writes field-tagged records in a Parcel. To write, beginField closes any open field,
 * saves where the new one starts and writes a length slot and the id; values follow, and endField
 * patches the slot with the field's total size. To read, seek walks field headers, jumping by each
 * stored length until it finds the wanted id, the order shows it was passed, or it reaches the end
 * bound; the read methods then consume the payload in the order it was written. createChild makes
 * a nested codec over the same parcel that shares the method and class caches.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelFieldCodec extends FieldCodec {
    private final Parcel parcel;
    private final int startPosition;
    private final int endPosition;
    private final String prefix;
    /**
     * Start offset of each field id begun, so endField can find its length slot.
     */
    private final SparseIntArray positions = new SparseIntArray();
    /**
     * Read cursor: offset of the next field header that seek will read.
     */
    private int position;
    /**
     * -1 until a field is begun, so endField does nothing before that.
     */
    private int pendingField = -1;
    /**
     * Id of the last header seek read; -1 before any has been read.
     */
    private int currentField = -1;

    private ParcelFieldCodec(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelFieldCodec(Parcel parcel) {
        // Bounds the codec from the parcel's current position to its data size and starts with
        // empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public final void beginField(int i) {
        endField();
        this.pendingField = i;
        // The saved offset is where the length slot is written next.
        this.positions.put(i, this.parcel.dataPosition());
        // Placeholder for the field length, patched in endField().
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    @Override
    protected final FieldCodec createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // Until a header has been read, the child gets this codec's end; after that, the child
        // ends where the field just reached ends.
        int end = i == this.startPosition ? this.endPosition : i;
        return new ParcelFieldCodec(parcel, dataPosition, end, this.prefix + "  ", this.readCache, this.writeCache, this.classCache);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeBytes(byte[] bytes) {
        // A length of -1 marks null, so null is told apart from an empty array, which has 0.
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void endField() {
        int i = this.pendingField;
        if (i >= 0) {
            int fieldStart = this.positions.get(i);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // Example: field 3 begun at offset 100 with one int written ends at 112, so 12 is
            // stored at 100; the size includes the 8-byte header.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean seek(int i) {
        while (true) {
            int current = this.position;
            int end = this.endPosition;
            if (current >= end) {
                // Past the bound: true only if the last header read was the target.
                return this.currentField == i;
            }
            int field = this.currentField;
            if (field == i) {
                return true;
            }
            // Ids are compared as decimal strings, so this stops once the current id sorts after
            // the target; at the start, "-1" sorts before "3".
            if (String.valueOf(field).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // Reads the next header, which leaves the parcel at that field's payload, ready for
            // the read methods.
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.currentField = this.parcel.readInt();
            // Lengths count from the header start, as endField writes them, so this lands on the
            // next header.
            this.position += readInt;
        }
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] readBytes() {
        int readInt = this.parcel.readInt();
        // A negative length is the null marker that writeBytes writes.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // This class's loader resolves the parcelable's class.
        return this.parcel.readParcelable(getClass().getClassLoader());
    }
}
