package app

import android.os.Bundle
import androidx.fragment.app.Fragment
import common.ImageSource
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * What the collapsing pager screen shows: its pages, the image of its header (none: the header
 * takes [backgroundColor]) and the colour of its collapsed toolbar.
 */
class PagerScreenConfig(
    val pages: List<*>?,
    val image: ImageSource?,
    val backgroundColor: String?,
    val toolbarColor: String?
) : java.io.Serializable

/**
 * Base of the pager screens: their config comes in the fragment's arguments, under [ARG_CONFIG].
 */
abstract class BasePagerFragment : Fragment() {

    /** Reads the config from the arguments each time it is asked. */
    val configDelegate: ReadOnlyProperty<BasePagerFragment, PagerScreenConfig?> =
        ReadOnlyProperty { fragment, _ -> fragment.arguments?.configOf() }

    val config: PagerScreenConfig? by configDelegate

    companion object {
        const val ARG_CONFIG = "config"

        /** The delegated properties of the pager screens, in declaration order. */
        @JvmField
        val DELEGATED_PROPERTIES: Array<KProperty<*>> = arrayOf(BasePagerFragment::config)

        private fun Bundle.configOf(): PagerScreenConfig? =
            @Suppress("DEPRECATION") (getSerializable(ARG_CONFIG) as? PagerScreenConfig)
    }
}

/** The collapsing pager screen: its binding shows the config's header and toolbar colours. */
open class PagerFragment : BasePagerFragment() {

    companion object {
        /** A pager screen that shows the config. */
        @JvmStatic
        fun newInstance(config: PagerScreenConfig): PagerFragment = PagerFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_CONFIG, config) }
        }
    }
}
