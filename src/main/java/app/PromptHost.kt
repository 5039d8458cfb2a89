package app

/**
 * A screen that can show the biometric prompt: it gives the prompt's default texts by resource id
 * (an activity implements this through Context.getString).
 */
interface PromptHost {
    fun getString(resId: Int): String
}
