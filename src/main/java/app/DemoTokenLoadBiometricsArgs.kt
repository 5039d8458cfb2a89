/*
 * Carries a local token id as ArgsMarker arguments, compared by value.
 */
package app

data class DemoTokenLoadBiometricsArgs(
    val localTokenId: String
) : ArgsMarker
