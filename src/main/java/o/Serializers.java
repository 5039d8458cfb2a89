/*
 * Value type with five final fields: a transaction id, amount, currency, timestamp and type.
 * Equality, hashing and toString all cover the same five fields. writeToParcel stores them as
 * tagged fields 1 to 5, which are read back through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import common.BaseSafeParcelable;
import common.ObjectHelper;
import common.ParcelWriter;

public final class Serializers extends BaseSafeParcelable {
  public static final Parcelable.Creator<Serializers> CREATOR = new SerializersCreator();

  final long transactionId;
  final BigDecimal amount;
  final String currency;
  final long transactionTimeMillis;
  final int type;

  public Serializers(long transactionId, BigDecimal amount, String currency,
      long transactionTimeMillis, int type) {
    this.transactionId = transactionId;
    this.amount = amount;
    this.currency = currency;
    this.transactionTimeMillis = transactionTimeMillis;
    this.type = type;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Serializers)) {
      return false;
    }
    Serializers serializers = (Serializers) o;
    // Compares the same fields that hashCode uses, so equal instances hash alike; amount and
    // currency go through ObjectHelper.equal because they are references.
    return transactionId == serializers.transactionId
        && ObjectHelper.equal(amount, serializers.amount)
        && ObjectHelper.equal(currency, serializers.currency)
        && transactionTimeMillis == serializers.transactionTimeMillis
        && type == serializers.type;
  }

  @Override
  public final int hashCode() {
    // The primitives are boxed so they can be passed to ObjectHelper.hash together with the
    // reference fields.
    return ObjectHelper.hash(Long.valueOf(transactionId), amount, currency,
        Long.valueOf(transactionTimeMillis), Integer.valueOf(type));
  }

  @Override
  public final String toString() {
    return ObjectHelper.toStringHelper(this)
        .add("transactionId", transactionId)
        .add("amount", amount)
        .add("currency", currency)
        .add("transactionTimeMillis", transactionTimeMillis)
        .add("type", type)
        .toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header marks the start so that finishHeader can record the total length; the field ids
    // written here must match the ids the reading side expects.
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeLong(parcel, 1, transactionId);
    ParcelWriter.writeBigDecimal(parcel, 2, amount, false);
    ParcelWriter.writeString(parcel, 3, currency, false);
    ParcelWriter.writeLong(parcel, 4, transactionTimeMillis);
    ParcelWriter.writeInt(parcel, 5, type);
    ParcelWriter.finishHeader(parcel, header);
  }
}
