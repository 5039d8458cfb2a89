/*
 * Hosts one fragment chosen at launch: it reads a fragment class and an arguments bundle from the
 * intent, creates the fragment by reflection, and puts it in the container without adding it to
 * the back stack.
 */
package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Activity that shows the fragment whose class and arguments are passed in the intent
 */
class FragmentHostActivity : app.BaseBindingActivity<EventReceiver>() {

    override fun layoutId() = 2131558444

    public override fun onContentCreated(savedInstanceState: Bundle?) {
        val fragmentClass: Class<*> = intent.getSerializableExtra(KEY_FRAGMENT_CLASS) as Class<*>
        val fragmentArguments: Bundle? = intent.getParcelableExtra(KEY_FRAGMENT_ARGUMENTS)
        // Any failure while creating or placing the fragment is swallowed, which leaves the
        // container empty.
        try {
            val fragment: isStructEnd =
                fragmentClass.newInstance() as isStructEnd
            fragment.arguments = fragmentArguments
            FragmentNavigator.replace(this, R.id.container, fragment, false, null)
        } catch (ignorable: Exception) {
        }
    }

    companion object {

        private const val KEY_FRAGMENT_CLASS = "fragmentClass"

        private const val KEY_FRAGMENT_ARGUMENTS = "fragmentArguments"

    }

}
