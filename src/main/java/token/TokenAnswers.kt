package token

import com.fasterxml.jackson.databind.JsonNode

/** A service activation code the back end issued in a session: the code and the service it activates. */
data class ActivationCode(val code: String, val service: String?) {
    companion object {
        @JvmStatic
        fun from(answer: JsonNode): ActivationCode = ActivationCode(required(answer, "code"), answer.path("service").textValue())
    }
}

/** An activation code issued without a session: the code and the activation it belongs to. */
data class PublicActivationCode(val code: String, val activationId: String?) {
    companion object {
        @JvmStatic
        fun from(answer: JsonNode): PublicActivationCode = PublicActivationCode(required(answer, "code"), answer.path("activationId").textValue())
    }
}

/** A token flag the back end keeps: whether the mobile token is on, and whether it is locked. */
data class TokenFlag(val enabled: Boolean, val locked: Boolean) {
    companion object {
        @JvmStatic
        fun from(answer: JsonNode): TokenFlag {
            if (!answer.path("enabled").isBoolean) {
                throw IllegalStateException("No token flag in $answer")
            }
            return TokenFlag(answer.path("enabled").booleanValue(), answer.path("locked").asBoolean(false))
        }
    }
}

/** A typed answer of a token call: its "data#type" and its other fields, as text. */
data class TaskPayload(val type: String, val fields: Map<String, String>) {
    companion object {
        @JvmStatic
        fun from(answer: JsonNode): TaskPayload {
            val fields = LinkedHashMap<String, String>()
            answer.fields().forEach { (name, value) -> if (name != "data#type") fields[name] = if (value.isValueNode) value.asText() else value.toString() }
            return TaskPayload(answer.path("data#type").asText(), fields)
        }
    }
}

private fun required(answer: JsonNode, field: String): String =
    answer.path(field).textValue() ?: throw IllegalStateException("No $field in $answer")
