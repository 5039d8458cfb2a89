package app

import o.LabelText

/** The header's badge label as its binding (HeaderBinding) reads it: its text and the most lines it takes. */
interface BadgeData {
    val text: LabelText?
    val viewMaxLines: Int?
}
