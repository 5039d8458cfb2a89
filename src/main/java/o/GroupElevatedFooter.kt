/*
 * A parcelable component model that holds optional footer content and is identified by a fixed
 * type key. The companion CREATOR rebuilds instances through the parcel constructor, which reads
 * the base fields before the footer content, in the same order writeToParcel writes them.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

public open class GroupElevatedFooter : ComponentModel {
  private val typeName: String = "AEGroupElevatedFooter"

  public var evidence: FooterContent? = null

  public constructor()

  public constructor(parcel: Parcel) : super(parcel) {
    // A nonzero leading int marks that footer content follows; zero leaves evidence null.
    evidence = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as FooterContent?
  }

  final override fun typeKey(): String {
    return typeName
  }

  public override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    super.writeToParcel(dest, flags)
    ParcelHelper.writeParcelable(dest, evidence as Parcelable?)
  }

  override fun toString(): String {
    return "AEGroupElevatedFooter"
  }

  /**
   * Only delegates, but final stops subclasses from changing refresh.
   */
  final override fun refresh() {
    super.refresh()
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupElevatedFooter> =
        object : Parcelable.Creator<GroupElevatedFooter> {
          override fun newArray(size: Int): Array<GroupElevatedFooter?> {
            return arrayOfNulls(size)
          }

          override fun createFromParcel(parcel: Parcel): GroupElevatedFooter {
            return GroupElevatedFooter(parcel)
          }
        }
  }
}
