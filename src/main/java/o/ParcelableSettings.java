package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseParcelable;

/**
 * Immutable settings value holding an id, two booleans and two ints, written to a Parcel as a
 * length-prefixed block. writeToParcel writes a header and a size placeholder, then each field as
 * a header int followed by its value, and finally patches in the real size. CREATOR comes from
 * ParcelableSettingsCreator.
 */
public final class ParcelableSettings extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    final int id;
    public final boolean enabled;
    private final boolean flag;
    private final int count;
    private final int value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header
        dest.writeInt(-45243);

        // Placeholder for the actual size of the data. Will be overwritten
        // by the actual size.
        dest.writeInt(0);

        // Save the starting position of the data.
        int start = dest.dataPosition();

        // Each field's header int comes just before its value. Field order and header values set
        // the layout that gets written.
        dest.writeInt(262145);
        dest.writeInt(id);

        // Booleans are written as the int 1 or 0.
        int i = enabled ? 1 : 0;
        dest.writeInt(262146);
        dest.writeInt(i);

        i = this.flag ? 1 : 0;
        dest.writeInt(262147);
        dest.writeInt(i);

        i = count;
        dest.writeInt(262148);
        dest.writeInt(i);

        i = value;
        dest.writeInt(262149);
        dest.writeInt(i);

        // Overwrite the placeholder for the actual size.
        int end = dest.dataPosition();
        // The placeholder sits 4 bytes before start because it was one int. Five header-and-value
        // pairs make 10 ints, so 40 is written there.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        // Returning to end lets later writes append after this block instead of overwriting it.
        dest.setDataPosition(end);
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getCount() {
        return this.count;
    }

    public ParcelableSettings(int id, boolean enabled, boolean flag, int count, int value) {
        this.id = id;
        this.enabled = enabled;
        this.flag = flag;
        this.count = count;
        this.value = value;
    }
}
