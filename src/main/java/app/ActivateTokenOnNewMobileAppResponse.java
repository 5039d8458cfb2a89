/*
 * Holds five string fields and carries them through an Android Parcel. writeToParcel writes first
 * through fifth in that order with writeValue, and the Parcel constructor reads them back in the
 * same order, so both sides must change together. clone copies the five references into a new
 * instance. Loading the class also constructs an ActivateTokenOnNewMobileAppResponseCreator and
 * discards it.
 */
package app;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class ActivateTokenOnNewMobileAppResponse implements ac {
    static {
        new ActivateTokenOnNewMobileAppResponseCreator();
    }

    /**
     * The declaration order differs from the parcel order, which is always first, second, third,
     * fourth, fifth.
     */
    public String fourth;
    public String first;
    public String fifth;
    public String third;
    public String second;

    @Override
    public final Object clone() {
        ActivateTokenOnNewMobileAppResponse response = new ActivateTokenOnNewMobileAppResponse();
        response.first = this.first;
        response.second = this.second;
        response.third = this.third;
        response.fourth = this.fourth;
        response.fifth = this.fifth;
        return response;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActivateTokenOnNewMobileAppResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
        parcel.writeValue(this.third);
        parcel.writeValue(this.fourth);
        parcel.writeValue(this.fifth);
    }

    public ActivateTokenOnNewMobileAppResponse(Parcel parcel) {
        // Each read casts to String, so a non-String value at that position throws
        // ClassCastException. A null written by writeValue reads back as null.
        this.first = (String) parcel.readValue(ActivateTokenOnNewMobileAppResponse.class.getClassLoader());
        this.second = (String) parcel.readValue(ActivateTokenOnNewMobileAppResponse.class.getClassLoader());
        this.third = (String) parcel.readValue(ActivateTokenOnNewMobileAppResponse.class.getClassLoader());
        this.fourth = (String) parcel.readValue(ActivateTokenOnNewMobileAppResponse.class.getClassLoader());
        this.fifth = (String) parcel.readValue(ActivateTokenOnNewMobileAppResponse.class.getClassLoader());
    }

    public ActivateTokenOnNewMobileAppResponse() {
    }
}
