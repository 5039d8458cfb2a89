/*
 * Builds outgoing payloads and account parameter lists. buildPayload returns a resource-based
 * payload when options are disabled. When they are enabled it returns an action payload,
 * optionally paired with a text payload for the image URL. buildAccountParams copies the given
 * parameters into a new list and then appends, in order, the login type from addLoginType, the app
 * notification flag, the push flag and the push handle.
 */
package o

import android.content.Context

fun buildPayload(
    options: Options,
    encoder: ImageEncoder,
    image: Image?,
    imageUrl: String?
): Payload? {
    return when {
        !options.enabled -> {
            // Disabled: fall back to a payload built from resources
            val variant = when (options.count?.toInt()) {
                0    -> 1
                else -> 2
            }
            ResourcePayload(2131887291, 2131886193, variant, imageUrl)
        }
        else                -> {
            encoder.encode(options.source)
            // Yields null when image is null or has no action. Otherwise it yields the action
            // payload alone, or a Composite of that payload followed by the URL text payload when
            // imageUrl is non-null.
            image?.action
                ?.let { Payload.ActionPayload(it) }
                ?.let {
                    if (imageUrl != null) {
                        val imageHref = Payload.TextPayload(imageUrl)
                        Payload.Composite(listOf(it, imageHref))
                    } else {
                        it
                    }
                }
        }
    }
}

fun buildAccountParams(
    accountParams: List<AccountParam>,
    token: ParserTemplate,
    context: Context,
    isPro: Boolean
): List<AccountParam> {
    return mutableListOf<AccountParam>()
        .run {
            addAll(accountParams)

            addLoginType(
                accountParams = this,
                token = token,
                isPro = isPro
            )

            add(
                AccountParam(
                    rel = "presetKeys/appNotiEnabled",
                    value = (context.applicationContext as App).appNotificationsEnabled
                )
            )

            val pushNotificationEnabled =
                PushSettings.isPushEnabled(context)
            add(
                AccountParam(
                    rel = "presetKeys/pushNotiEnabled",
                    value = pushNotificationEnabled.toString()
                )
            )

            add(
                AccountParam(
                    rel = "common/pushHandle",
                    value = PushSettings.pushHandle(context)
                )
            )
            this
        }
}

fun addLoginType(
    accountParams: MutableList<AccountParam>,
    token: ParserTemplate,
    isPro: Boolean
) {
    if (isPro) {
        // An empty token selects fingerprint and any non-empty token selects pin; nothing is added
        // unless isPro is true.
        val type = if (token.length() <= 0) "sign/fingerprint" else "sign/pin"
        accountParams.add(
            AccountParam(
                rel = "login/authorizationType",
                value = type
            )
        )
    }
}
