/*
 * Holds one immutable record and writes it into an Android Parcel as numbered fields through
 * ParcelWriter. The first constructor checks the id and turns an empty alternate id into null. The
 * second constructor stores every argument exactly as given. writeToParcel places all field writes
 * between beginHeader and finishHeader, and CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import common.BaseParcelable;
import common.ParcelWriter;
import o.Checks;

public final class ParcelableRecord extends BaseParcelable {
    /**
     * Android's Parcelable contract needs a public static CREATOR; rebuilding a record from a
     * parcel is delegated to ParcelableRecordCreator.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final String id;
    public final String label;
    public final long offset;
    public final String source;
    public final boolean enabled;
    public final String detail;
    public final long size;
    public final long limit;
    public final String tag;
    public final long interval;
    @Deprecated
    public final long deprecatedValue;
    public final int level;
    public final boolean active;
    public final boolean restricted;
    public final String note;
    public final long timestamp;
    public final boolean primary;
    public final List items;
    public final String category;
    public final String scope;
    public final String origin;
    public final Boolean optionalFlag;
    public final String extra;
    public final String alternateId;

    // The deprecated value and the extra text passed in are not used; both are stored cleared.
    ParcelableRecord(String id, String alternateId, String label, long offset, String source, long size, long limit, String tag, boolean enabled, boolean active, String detail, long deprecatedValue, long interval, int level, boolean restricted, boolean primary, String note, Boolean optionalFlag, long timestamp, List items, String extra, String category, String scope, String origin) {
        Checks.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so only a non-empty alternate id is
        // kept: "" becomes null, while "a1" is stored unchanged.
        this.alternateId = true != TextUtils.isEmpty(alternateId) ? alternateId : null;
        this.label = label;
        this.offset = offset;
        this.source = source;
        this.size = size;
        this.limit = limit;
        this.tag = tag;
        this.enabled = enabled;
        this.active = active;
        this.detail = detail;
        this.deprecatedValue = 0;
        this.interval = interval;
        this.level = level;
        this.restricted = restricted;
        this.primary = primary;
        this.note = note;
        this.optionalFlag = optionalFlag;
        this.timestamp = timestamp;
        this.items = items;
        this.extra = null;
        this.category = category;
        this.scope = scope;
        this.origin = origin;
    }

    // Field numbers 17 and 20 are not written.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int from beginHeader must be handed back to finishHeader after the last field, so
        // every write below has to stay between these two calls.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.alternateId, false);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeString(parcel, 5, this.source, false);
        ParcelWriter.writeLong(parcel, 6, this.size);
        ParcelWriter.writeLong(parcel, 7, this.limit);
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.writeBoolean(parcel, 9, this.enabled);
        ParcelWriter.writeBoolean(parcel, 10, this.active);
        // offset is written as field 11, after active and before detail, which matches its place
        // in the second constructor's parameters rather than the first's.
        ParcelWriter.writeLong(parcel, 11, this.offset);
        ParcelWriter.writeString(parcel, 12, this.detail, false);
        // For records built by the first constructor this is always 0, but the second constructor
        // keeps whatever value it is given.
        ParcelWriter.writeLong(parcel, 13, this.deprecatedValue);
        ParcelWriter.writeLong(parcel, 14, this.interval);
        ParcelWriter.writeInt(parcel, 15, this.level);
        ParcelWriter.writeBoolean(parcel, 16, this.restricted);
        ParcelWriter.writeBoolean(parcel, 18, this.primary);
        ParcelWriter.writeString(parcel, 19, this.note, false);
        // optionalFlag is a Boolean that may be null, so it uses writeBooleanObject rather than
        // writeBoolean like the primitive flags.
        ParcelWriter.writeBooleanObject(parcel, 21, this.optionalFlag, false);
        ParcelWriter.writeLong(parcel, 22, this.timestamp);
        // The raw List is written with writeStringList, so its elements are treated as strings.
        ParcelWriter.writeStringList(parcel, 23, this.items, false);
        // This is null for every record made by the first constructor; only the second constructor
        // can supply a non-null extra.
        ParcelWriter.writeString(parcel, 24, this.extra, false);
        ParcelWriter.writeString(parcel, 25, this.category, false);
        ParcelWriter.writeString(parcel, 26, this.scope, false);
        ParcelWriter.writeString(parcel, 27, this.origin, false);
        ParcelWriter.finishHeader(parcel, header);
    }

    /**
     * Unlike the first constructor, this one does not check the id, does not normalize the
     * alternate id, and keeps the deprecated value and extra. Its signature differs from the first
     * only in where the long offset sits (after active instead of after label), so that position
     * decides which constructor a call reaches.
     */
    ParcelableRecord(String id, String alternateId, String label, String source, long size, long limit, String tag, boolean enabled, boolean active, long offset, String detail, long deprecatedValue, long interval, int level, boolean restricted, boolean primary, String note, Boolean optionalFlag, long timestamp, List items, String extra, String category, String scope, String origin) {
        this.id = id;
        this.alternateId = alternateId;
        this.label = label;
        this.offset = offset;
        this.source = source;
        this.size = size;
        this.limit = limit;
        this.tag = tag;
        this.enabled = enabled;
        this.active = active;
        this.detail = detail;
        this.deprecatedValue = deprecatedValue;
        this.interval = interval;
        this.level = level;
        this.restricted = restricted;
        this.primary = primary;
        this.note = note;
        this.optionalFlag = optionalFlag;
        this.timestamp = timestamp;
        this.items = items;
        this.extra = extra;
        this.category = category;
        this.scope = scope;
        this.origin = origin;
    }
}
