package app;

import java.util.HashMap;

/**
 * Stand-in for the JWT library's claims map (outside code, not served), carried under this name: named
 * attributes of a content, kept as a map.
 */
final class AttributeMap extends HashMap<String, Object> {
}
