package o

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose value the owning view model reads and sets under these names
 * (e.g. TwoFieldInputViewModel.validity); it may start with a value.
 */
open class reportInvalidBase64Char<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** The value held now. */
    fun IconCompatParcelizer(): T? = value

    /** Sets the value on the main thread; observers get it. */
    open fun IconCompatParcelizer(value: T) {
        setValue(value)
    }
}
