package app

/** One call a location client runs: [call] does the work, [methodKey] names the method. */
class ApiCall private constructor(val call: Call<*>, val methodKey: Int) {
    fun interface Call<T> {
        fun execute(): T
    }

    class Builder internal constructor() {
        var call: Call<*>? = null
        var methodKey = 0

        fun build(): ApiCall = ApiCall(checkNotNull(call) { "execute parameter required" }, methodKey)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
