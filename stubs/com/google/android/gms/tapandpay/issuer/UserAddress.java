// Stand-in for Google Pay's UserAddress: the card holder's address that goes with a push
// provisioning request (name, five address lines, area, locality, country, postal and sorting code,
// phone, post box, company, e-mail), as a safe parcel with field ids 2 to 16.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class UserAddress implements Parcelable {
    public static final Parcelable.Creator<UserAddress> CREATOR = new o.PropertySerializerMapSerializerAndMapResult();

    private final String name;
    private final String address1;
    private final String address2;
    private final String address3;
    private final String address4;
    private final String address5;
    private final String administrativeArea;
    private final String locality;
    private final String countryCode;
    private final String postalCode;
    private final String sortingCode;
    private final String phoneNumber;
    private final boolean isPostBox;
    private final String companyName;
    private final String emailAddress;

    public UserAddress(String name, String address1, String address2, String address3, String address4, String address5,
                       String administrativeArea, String locality, String countryCode, String postalCode, String sortingCode,
                       String phoneNumber, boolean isPostBox, String companyName, String emailAddress) {
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
        this.address5 = address5;
        this.administrativeArea = administrativeArea;
        this.locality = locality;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.sortingCode = sortingCode;
        this.phoneNumber = phoneNumber;
        this.isPostBox = isPostBox;
        this.companyName = companyName;
        this.emailAddress = emailAddress;
    }

    /** A builder whose fields the caller sets one by one. */
    public static Builder write() {
        return new Builder();
    }

    public static final class Builder {
        public String read;
        public String write;
        public String MediaBrowserCompatCustomActionResultReceiver;
        public String RemoteActionCompatParcelizer;
        public String IconCompatParcelizer;
        public String MediaBrowserCompatItemReceiver;
        public String MediaBrowserCompatSearchResultReceiver;
        public String MediaBrowserCompatMediaItem;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, address1, false);
        ParcelWriter.writeString(parcel, 4, address2, false);
        ParcelWriter.writeString(parcel, 5, address3, false);
        ParcelWriter.writeString(parcel, 6, address4, false);
        ParcelWriter.writeString(parcel, 7, address5, false);
        ParcelWriter.writeString(parcel, 8, administrativeArea, false);
        ParcelWriter.writeString(parcel, 9, locality, false);
        ParcelWriter.writeString(parcel, 10, countryCode, false);
        ParcelWriter.writeString(parcel, 11, postalCode, false);
        ParcelWriter.writeString(parcel, 12, sortingCode, false);
        ParcelWriter.writeString(parcel, 13, phoneNumber, false);
        ParcelWriter.writeBoolean(parcel, 14, isPostBox);
        ParcelWriter.writeString(parcel, 15, companyName, false);
        ParcelWriter.writeString(parcel, 16, emailAddress, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
