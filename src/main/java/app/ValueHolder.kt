/*
 * Wraps one ComputedValue, visible to Java as the public field method.
 */
package app

class ValueHolder(
        @JvmField val method: ComputedValue)
