/*
 * Rebuilds a CardInfo from a Parcel as a tagged sequence of fields. Each field starts with a
 * header that carries a numeric id, and each known id is read with the matching typed reader into
 * its own local. When the position reaches the object's end, the end is checked and every local is
 * passed, in a fixed order, to the CardInfo constructor. Fields that never appear keep their
 * defaults of null, 0 or false, so a sender can leave fields out.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.ArrayList;

public final class CardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop. The loop below reads fields
        // until dataPosition reaches it, and checkEnd uses it afterwards.
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        byte[] bytes3 = null;
        String text4 = null;
        String text5 = null;
        TokenStatus tokenStatus = null;
        String text8 = null;
        Uri uri = null;
        PropertyWriter propertyWriter = null;
        String text13 = null;
        CardDetailInfo detailInfo = null;
        String text16 = null;
        byte[] bytes17 = null;
        CardConfigInfo configInfo = null;
        ResolvableSerializer resolvableSerializer = null;
        String text24 = null;
        CardLinkedInfo[] linkedInfos = null;
        ArrayList list27 = null;
        String text34 = null;
        String text35 = null;
        CardExtraInfo extraInfo = null;
        String text39 = null;
        // The primitive fields start at 0 or false rather than null, so CardInfo cannot tell an
        // absent int, long or boolean from one written as 0 or false.
        long longValue30 = 0;
        long longValue31 = 0;
        long longValue33 = 0;
        int number6 = 0;
        int number10 = 0;
        int number11 = 0;
        int number18 = 0;
        int number20 = 0;
        int number21 = 0;
        boolean flag26 = false;
        boolean flag28 = false;
        boolean flag29 = false;
        boolean flag32 = false;
        int number37 = 0;
        boolean flag38 = false;
        int number40 = 0;
        // Each field is matched by id and not by position, so fields may arrive in any order. If
        // an id repeats, the later value overwrites the earlier one. For example, two id-6 fields
        // carrying 1 and then 5 leave number6 at 5.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The case ids run from 2 to 40 but leave out 14 and 19, so those ids go to the
            // default branch like any unknown id.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    text2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    bytes3 = ParcelReader.readBytes(parcel, header);
                    break;
                case 4:
                    text4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    text5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    number6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    tokenStatus = ParcelReader.readParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 8:
                    text8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 10:
                    number10 = ParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    number11 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    propertyWriter = ParcelReader.readParcelable(parcel, header, PropertyWriter.CREATOR);
                    break;
                case 13:
                    text13 = ParcelReader.readString(parcel, header);
                    break;
                case 15:
                    detailInfo = ParcelReader.readParcelable(parcel, header, CardDetailInfo.CREATOR);
                    break;
                case 16:
                    text16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    bytes17 = ParcelReader.readBytes(parcel, header);
                    break;
                case 18:
                    number18 = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    number20 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    number21 = ParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    configInfo = ParcelReader.readParcelable(parcel, header, CardConfigInfo.CREATOR);
                    break;
                case 23:
                    resolvableSerializer = ParcelReader.readParcelable(parcel, header, ResolvableSerializer.CREATOR);
                    break;
                case 24:
                    text24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    // Fields 25 and 27 are read as collections: 25 into a CardLinkedInfo array and
                    // 27 into an ArrayList of BeanAsArraySerializer elements.
                    linkedInfos = ParcelReader.readTypedArray(parcel, header, CardLinkedInfo.CREATOR);
                    break;
                case 26:
                    flag26 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 27:
                    list27 = ParcelReader.readTypedList(parcel, header, BeanAsArraySerializer.CREATOR);
                    break;
                case 28:
                    flag28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    flag29 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    longValue30 = ParcelReader.readLong(parcel, header);
                    break;
                case 31:
                    longValue31 = ParcelReader.readLong(parcel, header);
                    break;
                case 32:
                    flag32 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    longValue33 = ParcelReader.readLong(parcel, header);
                    break;
                case 34:
                    text34 = ParcelReader.readString(parcel, header);
                    break;
                case 35:
                    text35 = ParcelReader.readString(parcel, header);
                    break;
                case 36:
                    extraInfo = ParcelReader.readParcelable(parcel, header, CardExtraInfo.CREATOR);
                    break;
                case 37:
                    number37 = ParcelReader.readInt(parcel, header);
                    break;
                case 38:
                    flag38 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    text39 = ParcelReader.readString(parcel, header);
                    break;
                case 40:
                    number40 = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are handed to skipField so the loop can go on to the next header
                // instead of failing.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // checkEnd runs once, after the loop, against the same end value read at the start.
        ParcelReader.checkEnd(parcel, end);
        // The constructor arguments follow ascending field id. A change to the CardInfo
        // constructor must keep this order, because several neighbouring arguments share a type
        // (String, int, long, boolean) and a swap would still compile.
        return new CardInfo(text2, bytes3, text4, text5, number6, tokenStatus, text8, uri, number10, number11, propertyWriter, text13, detailInfo, text16, bytes17, number18, number20, number21, configInfo, resolvableSerializer, text24, linkedInfos, flag26, list27, flag28, flag29, longValue30, longValue31, flag32, longValue33, text34, text35, extraInfo, number37, flag38, text39, number40);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a CardInfo array of length i whose slots are all null, as the Parcelable.Creator
        // contract requires for typed arrays.
        return new CardInfo[i];
    }
}
