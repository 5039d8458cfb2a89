package app

/**
 * A promotion shown on the pre-login screen of a device that is not activated: a full card for the
 * first one, a short button for the others. A tap runs the action id when there is one, else opens
 * the link.
 */
data class PromoOption(
    val key: String,
    val title: Int,
    val subtitle: Int,
    val description: Int,
    val buttonText: Int,
    val shortButtonText: Int,
    val clickEvent: String?,
    val selectEvent: String?,
    val actionId: Int?,
    val linkResId: Int,
)
