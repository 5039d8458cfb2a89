package app

import o.TextContent

/**
 * What a plain label shows: its text, the most lines it may take (null for no limit) and the
 * gravity of its text.
 */
interface LabelModel {
    val maxLines: Int?
    val text: TextContent?
    val gravity: Int
}
