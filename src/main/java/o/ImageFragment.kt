/*
 * Shows one image under a toolbar. newInstance stores the image parameters and title on a new
 * fragment. createContentView inflates the binding, and onViewCreated then fills in the toolbar.
 * It also hands image loading to an ImageLayoutListener, which runs after the container has been
 * laid out.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ImageFragment : BaseFragment() {

    lateinit var binding: FrameLayoutBinding

    // View model created with the fragment's image arguments as its parameters.
    private val viewModelLazy: Lazy<ImageViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val owner = { this }
        val parameters = { ViewModelParameters(arrayOf<Any?>(imageArgs).toMutableList()) }
        // The factory runs only when the lazy is first read, so imageArgs must already be set by
        // then, as newInstance does.
        val factory = { viewModelFactory(owner(), ImageViewModel::class, null, parameters, componentScope(this)) }
        lazyViewModel(this, ImageViewModel::class, { owner().viewModelStore }, factory).value
    }
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // binding is lateinit and is assigned only here, so onViewCreated and ImageLayoutListener
        // must run after this method.
        binding = BindingInflater.inflate(inflater, R.layout.queue_view, parent, false)
        with(binding) {
            owner = this@ImageFragment
            return contentRoot
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with (toolbar) {
                setActionHandler(this@ImageFragment)
                // imageArgs must be an ImageParams at this point, or the cast throws.
                setToolbarData((imageArgs as ImageParams).toolbarData)
            }
            with (container) {
                // The listener needs the container's measured width and height, and those exist
                // only after layout.
                getViewTreeObserver().addOnGlobalLayoutListener(ImageLayoutListener(container, this@ImageFragment))
            }
        }
    }

    companion object {

        fun newInstance(params: ImageParams, title: ImageTitle): ImageFragment {
            return ImageFragment().apply {
                imageArgs = params as ImageState
                titleArgs = title
            }
        }
    }
}
