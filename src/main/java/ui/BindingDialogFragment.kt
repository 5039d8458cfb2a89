/*
 * Base dialog that inflates a data-binding layout chosen by the subclass and passes it to
 * onBindingCreated. It marks the window secure when the application reports secure-screen mode. On
 * each resume it starts a tracked process if a title is set. UI actions arrive at handleAction:
 * web-view actions open an activity from this dialog, and all other actions go to the hosting
 * activity.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

internal abstract class BindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : BaseDialogFragment(), ActionHandler {

  lateinit var binding: LAYOUT_BINDING
    protected set

  /**
   * Resolved from Koin only on first use, so dialogs that never set a title never look it up.
   */
  private val processTemplate: Lazy<ProcessTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get(ProcessTracker::class, null, null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(1, themeRes)
  }

  protected open val themeRes: Int
    get() = 2131951931

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding is assigned before onBindingCreated runs, so subclasses can use it there before the
    // root view is returned.
    binding = BindingInflater.inflate(inflater, layoutId, container, false)
    onBindingCreated(savedInstanceState)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    context?.let { context ->
      val appComponent = context.applicationContext as AppComponent
      if (appComponent.isSecureScreenEnabled()) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      }
    }
  }

  protected abstract val layoutId: Int

  protected abstract fun onBindingCreated(savedInstanceState: Bundle?)

  protected open val title: String? = null
  protected open val subtitle: String? = null

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so returning to the dialog starts the process again.
    title?.let {
      processTemplate.value.startProcess(it, subtitle)
    }
  }

  override fun handleAction(action: UiAction) {
    // Only the web-view name is handled here, and the cast inside throws if such an action is not
    // a WebViewAction. Once the dialog has no context, web-view actions do nothing. Other names
    // reach the activity only when it implements ActionHandler; otherwise they are dropped.
    when (action.action) {
      "ActionShowWebviewScreen" -> {
        (action as WebViewAction).let { webViewAction ->
          context?.let { context ->
            WebViewLauncher.buildIntent(
              context,
              webViewAction.url,
              null,
              showToolbar = webViewAction.showToolbar,
              webViewAction.extras
            ).also { intent ->
              startActivity(intent)
            }
          }
        }
      }
      else -> (activity as? ActionHandler)?.handleAction(action)
    }
  }
}
