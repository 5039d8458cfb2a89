/*
 * Holds five required strings of wallet card data on top of ResponseData and copies them through
 * an Android Parcel after the base class data. read() rejects an instance whose strings were never
 * set. The Parcel constructor and writeToParcel handle the fields in one order, which both must
 * keep.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ApplePayWalletData : ResponseData {
    @JvmField
    public var brand: String = "ApplePayWalletData"

    public lateinit var cardNetwork: String

    public lateinit var primaryAccountSuffix: String

    public lateinit var encryptionScheme: String

    public lateinit var cardHolderName: String

    public lateinit var localizedDescription: String

    public constructor() : super()

    override fun toString(): String {
        return "ApplePayWalletData"
    }

    /**
     * Runs the base check first, then throws on the first of the five lateinit fields still unset
     * and names it in the message. Instances built by the Parcel constructor always pass these
     * checks, because null strings there become empty text.
     */
    final override fun read() {
        super.read()
        if (!this::cardNetwork.isInitialized) {
            throw RuntimeException("Required response field cardNetwork of type ApplePayWalletData is missing")
        }
        if (!this::primaryAccountSuffix.isInitialized) {
            throw RuntimeException("Required response field primaryAccountSuffix of type ApplePayWalletData is missing")
        }
        if (!this::encryptionScheme.isInitialized) {
            throw RuntimeException("Required response field encryptionScheme of type ApplePayWalletData is missing")
        }
        if (!this::cardHolderName.isInitialized) {
            throw RuntimeException("Required response field cardHolderName of type ApplePayWalletData is missing")
        }
        if (!this::localizedDescription.isInitialized) {
            throw RuntimeException("Required response field localizedDescription of type ApplePayWalletData is missing")
        }
    }

    /**
     * Reads the five strings in the order writeToParcel writes them. A null string is stored as
     * empty text, so every lateinit field ends up set.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        val local1: String
        local1 = parcel.readString() ?: ""
        this.cardNetwork = local1
        val local2: String
        local2 = parcel.readString() ?: ""
        this.primaryAccountSuffix = local2
        val local3: String
        local3 = parcel.readString() ?: ""
        this.encryptionScheme = local3
        val local4: String
        local4 = parcel.readString() ?: ""
        this.cardHolderName = local4
        val local5: String
        local5 = parcel.readString() ?: ""
        this.localizedDescription = local5
    }

    /**
     * All five lateinit fields must be set before this runs, or Kotlin throws on the first unset
     * one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.cardNetwork)
        parcel.writeString(this.primaryAccountSuffix)
        parcel.writeString(this.encryptionScheme)
        parcel.writeString(this.cardHolderName)
        parcel.writeString(this.localizedDescription)
    }

    public companion object {
        @JvmField
public val CREATOR: Parcelable.Creator<ApplePayWalletData> = object : Parcelable.Creator<ApplePayWalletData> {
            public override fun createFromParcel(parcel: Parcel): ApplePayWalletData {
                return ApplePayWalletData(parcel)
            }
            public override fun newArray(size: Int): Array<ApplePayWalletData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
