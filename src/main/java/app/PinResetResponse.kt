package app

import com.fasterxml.jackson.databind.JsonNode

/**
 * The back end's answer to a step of the PIN reset: where the code went ([destination], by
 * [channel], [codeLength] digits) and the parameters (key, value) it gives back.
 */
class PinResetResponse(
    val codeLength: Int,
    val destination: String?,
    val channel: String?,
    val parameters: List<Parameter>?,
) {
    companion object {
        /** The answer's fields; a missing code length reads as 0, missing parameters as none. */
        @JvmStatic
        fun from(answer: JsonNode?): PinResetResponse = PinResetResponse(
            answer?.path("codeLength")?.asInt(0) ?: 0,
            answer?.path("destination")?.textValue(),
            answer?.path("channel")?.textValue(),
            ActionResponse.from(answer).parameters,
        )
    }
}
