/*
 * An immutable parcelable holding an enabled flag, an optional name and two codes. The constructor
 * stores each code as CodeMapper.map(n) - 1, and writeToParcel sends those stored values. The
 * getters pass the stored values through CodeMapper.map again, and ParcelConfigCreator feeds
 * parceled values back into the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import common.BaseParcelable;
import common.ParcelWriter;

public final class ParcelConfig extends BaseParcelable
{
    public static final Parcelable.Creator<ParcelConfig> CREATOR;
    private final boolean enabled;
    @Nullable
    private final String name;
    private final int minCode;
    private final int maxCode;
    
    static {
        CREATOR = new ParcelConfigCreator();
    }
    
    ParcelConfig(final boolean enabled, final String name, final int n, final int n2) {
        this.enabled = enabled;
        this.name = name;
        // The parcel carries this stored value rather than the constructor's input, so a parcel
        // round trip passes it through map and the subtraction once more.
        this.minCode = CodeMapper.map(n) - 1;
        this.maxCode = CodeMapper.map(n2) - 1;
    }
    
    public final int getMinCode() {
        return CodeMapper.map(this.minCode);
    }
    
    public final int getMaxCode() {
        return CodeMapper.map(this.maxCode);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.minCode);
        ParcelWriter.writeInt(parcel, 4, this.maxCode);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    @Nullable
    public final String getName() {
        return this.name;
    }
}
