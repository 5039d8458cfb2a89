/*
 * Handler whose options are the same for any JSON input.
 */
package app

class DefaultHandler(color: HandlerContext) : BaseHandler(color, false, null) {

    override fun optionsFor(jsonString: String): HandlerOptions {
        return HandlerOptions(true, null)
    }

}
