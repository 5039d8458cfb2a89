package app

/**
 * The owner of a biometric prompt: it gives the prompt's default texts by resource id (an
 * activity or fragment implements this through its getString).
 */
interface PromptOwner {
    fun getString(resId: Int): String
}
