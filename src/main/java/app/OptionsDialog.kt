/*
 * Builds a MessageDialog from hooks that a subclass implements, then shows it. show asks for the
 * message, title and one to three options, and wires each option to a button. A click goes through
 * applyOption, which may first show a follow-up message and then runs the option's callback.
 */
package app

import android.content.Context
import android.content.DialogInterface

internal abstract class OptionsDialog<in CREATION_PARAMETERS_TYPE>(
  private val context: Context
) {
  data class Options(
    val first: Option,
    val second: Option? = null,
    val third: Option? = null
  ) {
    override fun toString(): String =
      "MediaBrowserCompatCustomActionResultReceiver(write=$first, RemoteActionCompatParcelizer=$second, MediaBrowserCompatCustomActionResultReceiver=$third)"
  }

  data class Option(
    val id: Int,
    val name: String,
    val callback: (() -> Unit)?,
  )

  fun show(params: CREATION_PARAMETERS_TYPE) {
    val dialogBuilder = MessageDialog.Builder(context)
    dialogBuilder.params.message = getMessage(params)
    dialogBuilder.params.title = getTitleFor(params)

    val options = getOptions(params)
    val first = options.first
    dialogBuilder.params.firstButtonText = first.name
    dialogBuilder.params.firstButtonListener = DialogInterface.OnClickListener { _, _ -> applyOption(first) }

    /**
     * The second and third buttons are set only when Options holds them, so a subclass may supply
     * just the first option.
     */
    options.second?.let { second ->
      dialogBuilder.params.secondButtonText = second.name
      dialogBuilder.params.secondButtonListener = DialogInterface.OnClickListener { _, _ -> applyOption(second) }
    }
    options.third?.let { third ->
      dialogBuilder.params.thirdButtonText = third.name
      dialogBuilder.params.thirdButtonListener = DialogInterface.OnClickListener { _, _ -> applyOption(third) }
    }
    dialogBuilder.params.cancelable = false

    dialogBuilder
        .create()
        .show()
  }

  private fun applyOption(option: Option) {
    // A non-null string for the option id is shown through MessagePresenter, titled by
    // getTitleRes. A null string skips the message, but the callback below still runs.
    getStringRes(option.id)?.let { message ->
      MessagePresenter.show(
          context,
          message,
          getTitleRes(option.id)
      )
    }
    option.callback?.invoke()
  }

  protected abstract fun getTitleRes(optionId: Int): String

  /**
   * Returning null means the option shows no follow-up message.
   */
  protected abstract fun getStringRes(optionId: Int): String?

  protected abstract fun getMessage(params: CREATION_PARAMETERS_TYPE): String

  protected abstract fun getTitleFor(params: CREATION_PARAMETERS_TYPE): String

  protected abstract fun getOptions(
    params: CREATION_PARAMETERS_TYPE
  ): Options

}
