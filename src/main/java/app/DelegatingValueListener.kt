package app

// Forwards every value to the listener assigned to delegate
class DelegatingValueListener<T> : ValueListener<T>
{
    @JvmField
    var delegate: ValueListener<T>? = null

    override fun onValue(value: T)
    {
        // delegate must be assigned before the first value, or this throws NullPointerException.
        delegate!!.onValue(value)
    }

}
