package o

/**
 * The messages of a form, by address: what its fields show and the state of their inline labels
 * (o.InlineLabel reads the one at its address).
 */
interface MessageStore {
    /** The state of the inline label at [address]; null while none was stored. */
    fun labelState(address: String): InlineLabel.State?
}
