/*
 * Builds a ContextHelper by taking each field of the given configuration and passing them, in the
 * same order, to a JsonReadContext constructor.
 */
package app

import o.JsonReadContext

class ContextHelperFactory : ContextHelper.Factory {

    override fun create(args: ContextHelper.Configuration): ContextHelper {
        val context = args.context
        val query = args.query
        val params = args.params
        val response: Boolean = args.response
        val cancelHandling: Boolean = args.cancelHandling
        return JsonReadContext(context, query, params, response, cancelHandling)
    }
}
