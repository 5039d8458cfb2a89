/*
 * Backs a fragment screen whose view model is built lazily from a factory and store that both
 * reach this fragment through one shared host provider. The title, enabled flag and tracking id
 * come from that view model. A dismiss event goes to a listener looked up for this fragment, and a
 * call event opens a tel: URI.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle

class AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadEncoder : BaseViewModelFragment<ContentBinding>() {
  private val hostProvider = DialerHostProvider(this)
  private val factory = DialerViewModelFactory(hostProvider, this)
  internal val viewModel: Lazy<AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder> = asUnquotedUTF8.RemoteActionCompatParcelizer(this,
      AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder::class, DialerViewModelStoreProvider(hostProvider),
      factory)

  /**
   * Read once on first access and then cached, so later changes in the view model are not seen
   * here.
   */
  private val enabled: Lazy<Boolean> = lazy { viewModel.value.isEnabled }
  private val number: Lazy<String> = lazy { viewModel.value.number }

  override fun getCurrentUser(): AutoValue_CrashlyticsReport_Session_User = viewModel.value

  override fun getTitleText(): String = getString(viewModel.value.titleRes)

  override fun isEnabled(): Boolean = enabled.value

  override fun onBindingReady(bundle: Bundle?) {
    // Reading the lazy value here creates the view model if nothing has yet, then hands it to the
    // store as the current user.
    ensureViewModelStore().setCurrentUser(viewModel.value)
  }

  /**
   * Routes actions to appropriate callers or delegates. Currently supports [Action.Dismiss] and
   * [Action.Call].
   */
  override fun onEvent(event: DialerEvent) {
    when (event) {
      is AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.Action.Dismiss -> {
        DocumentCaptureActivity.findListener(this, null, (DismissListener::class.java))
          ?.onDismiss()
      }
      is AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.Action.Call -> {
        // The event carries a string resource id, so a resource holding 555 becomes the URI
        // tel:555.
        val numberText = getString(event.numberRes)
        // Skipped when the fragment has no context, such as after it is detached.
        context?.let {
          val number = "tel:$numberText"
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(number))
          // Starts only when some activity can handle the intent, since startActivity would
          // otherwise throw ActivityNotFoundException.
          intent.resolveActivity(it.packageManager)?.let { _ -> it.startActivity(intent) }
        }
      }
      else -> super.onEvent(event)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.cross_promo_dialog_content
  }

  override fun getTrackingId(): String = number.value

  companion object

  interface DismissListener {
    fun onDismiss()
  }
}
