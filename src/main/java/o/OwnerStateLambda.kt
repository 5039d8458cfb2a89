/*
 * Each call builds a ParameterHolder whose single value is the fragment's ScreenDefinition, read
 * from delegated property 0.
 */
package o

class OwnerStateLambda(
    private val fragment: BaseScreenFragment
) : () -> Any {
    override fun invoke(): Any {
        return createState()
    }

    fun createState(): ParameterHolder {
        return ParameterHolder(arrayOf<Any?>(fragment.screenDelegate.getValue(fragment,
                BaseScreenFragment.delegatedProperties[0]) as ScreenDefinition).toMutableList())
    }
}
