/*
 * Writes a ServiceRequest into a parcel and reads it back. Each member is stored as a numbered
 * field inside a length-prefixed object header. On reading, fields may come in any order and
 * unknown ids are skipped. Fields missing from the parcel fall back to defaults, so older or
 * partial data still yields a complete request. Changing an id on one side without the other
 * silently loses that field.
 */
package core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequestCreator implements Parcelable.Creator {
    // Field ids match the cases read in createFromParcel; id 9 is not written
    static void writeToParcel(ServiceRequest request, Parcel out, int flags) {
        // The returned start is passed back to finishObjectHeader so the total length can be
        // filled in after all fields are written.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, request.firstCode);

        ParcelWriter.writeInt(out, 2, request.secondCode);
        ParcelWriter.writeInt(out, 3, request.thirdCode);
        ParcelWriter.writeString(out, 4, request.firstText, false);
        ParcelWriter.writeBinder(out, 5, request.binder, false);
        ParcelWriter.writeTypedArray(out, 6, request.scopes, flags, false);
        ParcelWriter.writeBundle(out, 7, request.extras, false);
        ParcelWriter.writeParcelable(out, 8, request.account, flags, false);
        ParcelWriter.writeTypedArray(out, 10, request.primaryEntries, flags, false);
        ParcelWriter.writeTypedArray(out, 11, request.secondaryEntries, flags, false);
        ParcelWriter.writeBoolean(out, 12, request.firstFlag);
        ParcelWriter.writeInt(out, 13, request.fourthCode);
        ParcelWriter.writeBoolean(out, 14, request.secondFlag);
        // This is the one value taken through a getter rather than read straight from a field.
        ParcelWriter.writeString(out, 15, request.getSecondText(), false);

        ParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);

        // The scope array and both entry arrays start from shared defaults, so an absent field
        // leaves them non-null.
        com.google.android.gms.common.api.Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;

        // A missing field 7 yields an empty Bundle rather than null.
        Bundle bundle = new Bundle();

        RequestEntry[] secondaryEntries = ServiceRequest.DEFAULT_ENTRIES;

        // Both entry arrays begin as the same DEFAULT_ENTRIES reference until fields 10 or 11
        // replace them.
        RequestEntry[] primaryEntries = secondaryEntries;
        String firstText = null;
        IBinder binder = null;

        Account account = null;

        String secondText = null;

        // Absent numeric and boolean fields default to 0 and false.
        int firstCode = 0;
        int secondCode = 0;
        int thirdCode = 0;
        boolean firstFlag = false;
        int fourthCode = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);

            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstCode = ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    secondCode = ParcelReader.readInt(parcel, header);
                    break;

                case 3:
                    thirdCode = ParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    firstText = ParcelReader.readString(parcel, header);
                    break;

                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;

                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, com.google.android.gms.common.api.Scope.CREATOR);
                    break;

                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;

                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;

                case 10:
                    primaryEntries = ParcelReader.readTypedArray(parcel, header, RequestEntry.CREATOR);
                    break;

                case 11:
                    secondaryEntries = ParcelReader.readTypedArray(parcel, header, RequestEntry.CREATOR);
                    break;

                case 12:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;

                case 13:
                    fourthCode = ParcelReader.readInt(parcel, header);
                    break;

                case 14:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;

                case 15:
                    secondText = ParcelReader.readString(parcel, header);
                    break;

                default:
                    // Ids with no case, including 9, are skipped by their recorded length instead
                    // of failing.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Fails if the fields read overran the length declared in the header.
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 8 and then 10 to 15, matching the order of
        // writeToParcel.
        return new ServiceRequest(firstCode, secondCode, thirdCode, firstText, binder, scopes, bundle, account, primaryEntries, secondaryEntries, firstFlag, fourthCode, secondFlag, secondText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceRequest[i];
    }
}
