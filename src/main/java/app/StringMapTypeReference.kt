/*
 * Passes the full HashMap<String, String> generic type to Jackson, so readValue builds a typed
 * map.
 */
package app

import com.fasterxml.jackson.core.type.TypeReference
import java.util.HashMap

class StringMapTypeReference internal constructor() : TypeReference<HashMap<String, String>>() {
}
