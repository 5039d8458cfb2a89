@file:JvmName("SignalRegistry")

package o

// Module built once with the signal-data definitions registered by SignalSetup.
private val cached: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).also {
    SignalSetup(it)
}

/**
 * Every call returns the same module, so SignalSetup runs only once.
 */
fun recognizer(): CyprusOldIdBackRecognizer = cached
