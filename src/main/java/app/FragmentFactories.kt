package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragments that a container screen starts with: the one its intent names (the fragment's class
 * under [KEY_FRAGMENT_CLASS], its arguments under [KEY_FRAGMENT_ARGUMENTS]), made by the screen's
 * fragment factory.
 */
object FragmentFactories {
    const val KEY_FRAGMENT_CLASS = "fragmentClass"
    const val KEY_FRAGMENT_ARGUMENTS = "fragmentArguments"

    @JvmField
    val factory = IntentFragmentFactory()

    class IntentFragmentFactory {
        fun createFragment(activity: FragmentActivity): Builder = Builder(activity)
    }

    class Builder(private val activity: FragmentActivity) {
        /** Throws IllegalArgumentException when the intent names no fragment. */
        fun build(): Entry {
            val name = activity.intent.getStringExtra(KEY_FRAGMENT_CLASS)
                ?: throw IllegalArgumentException("${activity.javaClass.name} was started without a fragment")
            val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
            fragment.arguments = activity.intent.getBundleExtra(KEY_FRAGMENT_ARGUMENTS)
            return Entry(fragment)
        }
    }

    class Entry(val fragment: Fragment)
}
