package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activation choice's view model: the ways to activate ([options], read once from the host's
 * [config]) and the one chosen ([selectedIndex]), kept while the screen is rebuilt. Its title is the
 * number of ways open, its subtitle the chosen way, both updated when the screen resumes.
 */
class ActivationViewModel(private val host: HostViewModel) : ViewModel(), ScreenViewModel {

    val config: ActivationConfig
        get() = host.config

    var options: List<Int>? = null

    var selectedIndex: Int = 0

    private val title = MutableLiveData<String>()

    private val subtitle = MutableLiveData<String>()

    override fun getTitle(): LiveData<String> = title

    override fun getSubtitle(): LiveData<String> = subtitle

    override fun onResume() {
        title.value = (options?.size ?: 0).toString()
        subtitle.value = options?.getOrNull(selectedIndex)?.toString()
    }

    override fun onPause() {
        subtitle.value = options?.getOrNull(selectedIndex)?.toString()
    }
}
