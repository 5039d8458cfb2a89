/*
 * Represents the outcome of a method call: Success carries a value, and Error carries an exception
 * plus declared error specs, with fields set after construction.
 */
package app

sealed class MethodResult<out T> {

    class Success<T> protected constructor() : MethodResult<T>() {
        internal var value: T? = null

        override fun toString(): String = "Success(methodResult=$value)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            // Equality compares only the wrapped value.
            return value == other.value
        }

        /**
         * A constant hash stays consistent with equals whatever the value.
         */
        override fun hashCode(): Int = 0
    }

    class Error protected constructor() : MethodResult<Nothing>() {
        @JvmField
        var declaredErrorResponseSpecs: ErrorTypes.MethodException? = null
        private var exception: Exception? = null

        override fun toString(): String = "Error(exception=$exception)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            // Equality ignores declaredErrorResponseSpecs and compares only the exception.
            return exception == other.exception
        }

        override fun hashCode(): Int = 0
    }
}
