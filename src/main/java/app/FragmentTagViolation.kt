/*
 * Records an attempt to add a fragment through a <fragment> tag, keeping the possibly null target
 * container next to the message.
 */
package app

import android.view.ViewGroup

public class FragmentTagViolation public constructor(fragment: AppFragment, container: ViewGroup?) :
    FragmentViolation(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container") {
    private val container: ViewGroup?

    init {
        this.container = container
    }
}
