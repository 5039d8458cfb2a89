package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

object ResourceIds : EntityInterface {
    /**
     * Primary and secondary share one style id, and both accent variants share another; each
     * getter is separate, so changing one leaves its pair unchanged.
     */
    override val primaryStyle: Int
        get() = 2131886993
    override val secondaryStyle: Int
        get() = 2131886993
    override val accentStyle: Int
        get() = 2131886996
    override val accentStyleAlt: Int
        get() = 2131886996
    override val phoneBeneficiaryIcon: Int
        get() = R.drawable.ic_navigation_payments_beneficiary_phone_black
    override val contactsMailtoIcon: Int
        get() = R.drawable.ic_contacts_mailto
    override val websiteIcon: Int
        get() = R.drawable.ic_navigation_maps_website_black
    override val branchIcon: Int
        get() = R.drawable.ic_navigation_maps_branch_black
    override val filterBranchIcon: Int
        get() = R.drawable.ic_lbs_filter_branch
    override val filterBusinessIcon: Int
        get() = R.drawable.ic_lbs_filter_business
    override val filterUcexpressIcon: Int
        get() = R.drawable.ic_lbs_filter_ucexpress
    override val filterAtmIcon: Int
        get() = R.drawable.ic_lbs_filter_atm
    override val filterDntIcon: Int
        get() = R.drawable.ic_lbs_filter_dnt
    override val filterMcashIcon: Int
        get() = R.drawable.ic_lbs_filter_mcash
    override val filterEuroIcon: Int
        get() = R.drawable.ic_lbs_filter_euro

    /**
     * Only locationType 1 maps to the ATM icon; any other value, including unknown ones, falls
     * back to the same branch drawable that branchIcon returns.
     */
    override fun iconFor(fieldNullability: FieldNullability): Int {
        return if (fieldNullability.locationType == 1 /* ATM */) {
            R.drawable.ic_navigation_maps_atm_black
        } else {
            R.drawable.ic_navigation_maps_branch_black
        }
    }
}
