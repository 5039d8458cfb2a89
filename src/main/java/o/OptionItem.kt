/*
 * Turns a numeric option id into an immutable entry holding an optional icon drawable, a fixed
 * label value, the id itself and a sort order. Instances come only from create, which looks the id
 * up in a fixed table and drops the icon when showIcon is false.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * iconRes is null whenever no icon should be drawn. The constructor is private, so every instance
 * passes through the id table in create.
 */
class OptionItem private constructor(
    internal val iconRes: Int?,
    internal val labelRes: Int,
    internal val optionId: Int,
    val sortOrder: Int
) {
    companion object {
        /**
         * Ids 8 and 17, and any id outside 0..21, throw IllegalArgumentException. For example,
         * create(3, false) yields iconRes null, optionId 3 and sortOrder 4. Sort orders repeat
         * (ids 1, 2 and 6 all use 0), so sorting by sortOrder alone does not give a unique order.
         */
        fun create(optionId: Int, showIcon: Boolean): OptionItem = when (optionId) {
            0 -> OptionItem(if (showIcon) R.drawable.ic_prelogin_explore else null, 2131887349, 0, 3)
            1 -> OptionItem(if (showIcon) R.drawable.ic_prelogin_support else null, 2131887363, 1, 0)
            2 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_findatmbranches_white else null, 2131887352, 2, 0)
            3 -> OptionItem(if (showIcon) R.drawable.ic_prelogin_token else null, 2131887345, 3, 4)
            4 -> OptionItem(if (showIcon) R.drawable.ic_prelogin_token else null, 2131887348, 4, 2)
            5 -> OptionItem(if (showIcon) R.drawable.ic_navigation_payments_newbeneficiary_white else null, 2131887354, 5, 1)
            6 -> OptionItem(if (showIcon) R.drawable.ic_navigation_payments_exchangerates_white else null, 2131887346, 6, 0)
            7 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_security else null, 2131887360, 7, 5)
            9 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_panic else null, 2131887499, 9, 1)
            10 -> OptionItem(if (showIcon) R.drawable.ic_navigation_payments_send_paycode_white else null, 2131886476, 10, 1)
            // Ids 11 and 12 never get an icon, whatever showIcon is.
            11 -> OptionItem(null, 2131887356, 11, 3)
            12 -> OptionItem(null, 2131887357, 12, 1)
            // Ids 2, 13 and 14 share the same icon and label and differ only in optionId and
            // sortOrder.
            13 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_findatmbranches_white else null, 2131887352, 13, 3)
            14 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_findatmbranches_white else null, 2131887352, 14, 1)
            15 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_usetrete_white else null, 2131887364, 15, 1)
            16 -> OptionItem(if (showIcon) R.drawable.ic_actionbar_settings_black else null, 2131887361, 16, 6)
            18 -> OptionItem(if (showIcon) R.drawable.ic_actionbar_instantpayment_white else null, 2131887350, 18, 1)
            19 -> OptionItem(if (showIcon) R.drawable.ic_actionbar_instantpayment_white else null, 2131887351, 19, 1)
            20 -> OptionItem(if (showIcon) R.drawable.ic_navigation_prelogin_mcash_white else null, 2131887353, 20, 1)
            21 -> OptionItem(if (showIcon) R.drawable.ic_navigation_payments_ip_generate_active else null, 2131887358, 21, 1)
            else -> throw IllegalArgumentException("Unknown option id: $optionId")
        }
    }
}
