package app

import com.fasterxml.jackson.databind.JsonNode

/** The answer of an action: the parameters (key, value) it gives back. */
class ActionResponse(val parameters: List<Parameter>) {
    companion object {
        /** The answer's "parameters" array of {key, value} objects; none gives an empty list. */
        @JvmStatic
        fun from(answer: JsonNode?): ActionResponse =
            ActionResponse(answer?.path("parameters")?.map { Parameter(it.path("key").asText(), it.path("value").textValue()) } ?: emptyList())
    }
}
