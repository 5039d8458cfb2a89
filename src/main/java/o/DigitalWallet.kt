package o

import android.os.Parcelable

/**
 * One wallet a digital wallet payment method offers (o.DigitalWalletPaymentMethod.items), carried in
 * its parcel.
 */
interface DigitalWallet : Parcelable
