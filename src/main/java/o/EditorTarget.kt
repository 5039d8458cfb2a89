package o

/** What DocumentVerificationActivity hands, with the editor action and the field's text, to its handler. */
interface EditorTarget
