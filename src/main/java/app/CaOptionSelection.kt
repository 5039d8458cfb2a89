/*
 * Picks a public key for a CA lookup by asking the repository about each key in list order, one at
 * a time, and reporting the first usable one through a callback. selectCaOption starts at index 0,
 * checkCaOption runs one check in a coroutine on the IO dispatcher, and checkNextCaOption either
 * advances to the following key or gives up. A search ends with one of these callbacks: a chosen
 * key, a settings request for a key, or null when no key fits.
 */
package app

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun selectCaOption(
    type: CaLookup,
    strings: CaRepository,
    scope: CoroutineScope,
    context: Context?,
    onCaOptionSelected: (String?) -> Unit,
    onSettingsRequired: ((String?) -> Unit)? = null
) {

    // With no keys there is nothing to check, so null is reported at once and no coroutine is
    // launched.
    when {
        type.publicKeys.isNotEmpty() -> {
            checkCaOption(
                type = type,
                strings = strings,
                index = 0,
                scope = scope,
                context = context,
                onCaOptionSelected = onCaOptionSelected,
                onSettingsRequired = onSettingsRequired
            )
        }

        else -> {
            onCaOptionSelected(null)
        }
    }
}

private fun checkCaOption(
    type: CaLookup,
    strings: CaRepository,
    index: Int,
    scope: CoroutineScope,
    context: Context?,
    onCaOptionSelected: (String?) -> Unit,
    onSettingsRequired: ((String?) -> Unit)? = null
) {

    // The index is always in range here, because the search starts at 0 and checkNextCaOption
    // advances only after a bounds check.
    val publicKey = type.publicKeys[index]

    scope.launch(Dispatchers.IO) {
        try {
            val response = strings.checkCaAsync(
                type.identifier,
                publicKey
            ).await()
            // An error carried in the response is rethrown so the catch block below handles it the
            // same way as a failed call.
            val error = response.error
            if (error != null) {
                throw error
            }

            // A missing result, or a settings request nobody handles, moves on to the next key
            response.data?.let { caResponse ->
                withContext(Dispatchers.Main) {

                    // This runs on the main dispatcher: types 5, 2 and 4 accept the current key,
                    // type 3 hands the key to the settings callback, and any other type tries the
                    // next key.
                    when (caResponse.caType) {
                        5,
                        2,
                        4 -> {
                            onCaOptionSelected(publicKey)
                        }
                        3 -> {
                            onSettingsRequired?.invoke(publicKey)
                        }
                        else -> {
                            checkNextCaOption(
                                type = type,
                                strings = strings,
                                index = index,
                                scope = scope,
                                context = context,
                                onCaOptionSelected = onCaOptionSelected,
                                onSettingsRequired = onSettingsRequired
                            )
                        }
                    }
                }
            } ?: checkNextCaOption(
                type = type,
                strings = strings,
                index = index,
                scope = scope,
                context = context,
                onCaOptionSelected = onCaOptionSelected,
                onSettingsRequired = onSettingsRequired
            )
        } catch (e: Throwable) {
            // Only the cause of the caught exception is examined, and it is acted on only when it
            // is a CaServerException, by its error code.
            e.cause?.run {
                when (this) {
                    is CaServerException -> {
                        when (errorInfo.code) {
                            // Code 15002 ends the search with no key, while 15003 skips to the
                            // next key, as a missing result does.
                            15002 -> {
                                onCaOptionSelected(null)
                            }
                            15003 -> {
                                checkNextCaOption(
                                    type = type,
                                    strings = strings,
                                    index = index,
                                    scope = scope,
                                    context = context,
                                    onCaOptionSelected = onCaOptionSelected,
                                    onSettingsRequired = onSettingsRequired
                                )
                            }
                            else -> {
                                (DependencyContext.application().container().scopeRegistry.rootScope
                                    .get(ErrorReporter::class, null, null) as ErrorReporter)
                                    .report(e)
                                // Any other server code is first reported through the
                                // ErrorReporter taken from the root scope, then the search ends
                                // with null.
                                onCaOptionSelected(null)
                            }
                        }
                    }
                }
            }
        }
    }
}

private fun checkNextCaOption(
    type: CaLookup,
    strings: CaRepository,
    index: Int,
    scope: CoroutineScope,
    context: Context?,
    onCaOptionSelected: (String?) -> Unit,
    onSettingsRequired: ((String?) -> Unit)? = null
) {
    // Moves on only while a later key exists: with three keys, index 1 leads to a check of index
    // 2, but at index 2 the test is 3 < 3, which is false, so null is reported.
    if (index.inc() < type.publicKeys.size) {
        checkCaOption(
            type = type,
            strings = strings,
            index = index.inc(),
            scope = scope,
            context = context,
            onCaOptionSelected = onCaOptionSelected,
            onSettingsRequired = onSettingsRequired
        )
    } else {
        onCaOptionSelected(null)
    }
}
