/*
 * Returns the wrapped fragment as the owner on every invocation.
 */
package o

class OwnerLambda(
    private val owner : BaseFragment
) : () -> Any {
    override fun invoke(): Any {
        return resolveOwner()
    }

    fun resolveOwner(): BaseFragment {
        return owner
    }
}
