/*
 * A parcelable subtype of AEChartBarOverview that adds no state of its own. Its parcel
 * constructor, writeToParcel and concretize only call the superclass, so its parcel layout is the
 * superclass's layout.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal open class AEChartBarOverviewHorizontal : AEChartBarOverview {

  /**
   * Final, and returned unchanged by toString.
   */
  final override val typeName = "AEChartBarOverviewHorizontal"

  override fun toString(): String = typeName

  // Parcelable

  constructor()

  constructor(source: Parcel) : super(source)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
  }

  final override fun concretize() {
    super.concretize()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<AEChartBarOverviewHorizontal> {

      // Rebuilds an instance through the parcel constructor, which reads back what writeToParcel
      // wrote.
      override fun createFromParcel(source: Parcel) = AEChartBarOverviewHorizontal(source)

      override fun newArray(size: Int): Array<AEChartBarOverviewHorizontal?> = arrayOfNulls(size)
    }
  }
}
