package o

/** The owner of a lifecycle, under the name the app's code carries it by. */
typealias convertNumberToBigDecimal = androidx.lifecycle.LifecycleOwner
