package app

/**
 * A screen that can show the biometric prompt: it gives the prompt's default texts by resource id
 * (an activity implements this through Context.getString).
 */
interface PromptHost {
    fun getString(resId: Int): String
}

/** A plain activity as a [PromptHost]: the prompt shows over it and takes its texts. */
class ActivityPromptHost(val activity: androidx.fragment.app.FragmentActivity) : PromptHost {
    override fun getString(resId: Int): String = activity.getString(resId)
}
