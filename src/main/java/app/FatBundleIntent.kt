package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import java.util.TreeSet

/**
 * Intent that moves all of its extras into a single [FatBundle] when it is written to a parcel.
 */
class FatBundleIntent : Intent {

    private var savedExtras: Bundle? = null

    /**
     * @see Intent.Intent
     */
    constructor() : super()

    /**
     * @see Intent.Intent
     */
    constructor(context: Context, cls: Class<*>) : super(context, cls)

    override fun writeToParcel(out: Parcel, flags: Int) {
        var theExtras = extras
        if (theExtras != null) {
            // Extras holding only the fat bundle mean this intent was already written once. The
            // earlier copy is reused so a fat bundle is never wrapped inside another.
            if (theExtras.containsKey(KEY_FAT_BUNDLE) && theExtras.size() == 1) {
                theExtras = savedExtras
            } else {
                savedExtras = Bundle(theExtras)
            }

            // Make a copy of the keys before the extras are removed
            val keys = TreeSet(theExtras!!.keySet())

            // Swap out the extras for the fat bundle
            val fatBundle = FatBundle(theExtras)
            // After this the intent carries only the fat bundle, so readers need unwrapExtras to
            // get the extras back.
            for (key in keys) {
                removeExtra(key)
            }
            putExtra(KEY_FAT_BUNDLE, fatBundle)
        }
        super.writeToParcel(out, flags)
    }

    companion object {

        private const val KEY_FAT_BUNDLE = "\$\$FAT_BUNDLE"

        /**
         * Restores the extras of [intent] that were moved into a fat bundle.
         */
        fun unwrapExtras(intent: Intent?) {
            // A null intent, or one without a fat bundle, is left unchanged.
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val bundle = extras.getParcelable<FatBundle>(KEY_FAT_BUNDLE)
                    if (bundle != null) {
                        // Remove the fat bundle, then put its items back into this intent.
                        intent.removeExtra(KEY_FAT_BUNDLE)
                        extras.remove(KEY_FAT_BUNDLE)

                        bundle.unparcelInto(extras)
                        intent.putExtras(extras)
                    }
                }
            }
        }
    }
}
