package app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import o.AustraliaReferenceParserTemplateResult

/**
 * Takes an action that an outside caller asked for to the screen that applies it: added without a
 * view, it hands the action (with its parameters) to the callback once and removes itself.
 */
class DeepLinkRouter : Fragment() {

    private var request: AustraliaReferenceParserTemplateResult? = null
    private var callback: ((ShouldAllowAlphaCharacters?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = request
        val callback = callback
        // A router restored without its request has nothing left to hand on.
        this.request = null
        this.callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (request != null && callback != null) {
            request.params.forEach { request.action.params[it.key ?: return@forEach] = it.value }
            callback(request.action)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "DeepLinkRouter"

        @JvmStatic
        fun newInstance(
            request: AustraliaReferenceParserTemplateResult,
            callback: (ShouldAllowAlphaCharacters?) -> Unit,
        ) = DeepLinkRouter().also {
            it.request = request
            it.callback = callback
        }
    }
}
