package o

import app.LbsItem

/**
 * The styles and icons the map of branches and ATMs and its contact rows show (ResourceIds gives
 * them): text styles, the contact and place icons, the icon of each map filter, and the icon of a
 * place by its kind.
 */
interface EntityInterface {
    val primaryStyle: Int
    val secondaryStyle: Int
    val accentStyle: Int
    val accentStyleAlt: Int
    val phoneBeneficiaryIcon: Int
    val contactsMailtoIcon: Int
    val websiteIcon: Int
    val branchIcon: Int
    val filterBranchIcon: Int
    val filterBusinessIcon: Int
    val filterUcexpressIcon: Int
    val filterAtmIcon: Int
    val filterDntIcon: Int
    val filterMcashIcon: Int
    val filterEuroIcon: Int

    fun iconFor(item: LbsItem): Int
}
