/*
 * Shows a remote PDF in a document view, reading pdfUrl and hasConfirmBtn from the arguments that
 * newInstance sets. A lazily created loading dialog is shown while the file loads, and either the
 * load listener or the error listener dismisses it. An error also opens a dialog whose positive
 * button goes back. The optional confirm button reports to a MenuProviderOwner found through
 * ListenerLookup.
 */
package app

import android.app.Dialog
import android.os.Bundle
import android.view.View
import o.Attachment

class PdfViewerFragment : BindingFragment<PdfViewerBinding>(), ConfirmClickHandler,
    PdfLoadListener, PdfErrorListener {

    /**
     * Builds the dialog on the first access of dialogLazy, which needs the fragment to be attached
     * to a context.
     */
    private inner class DialogProvider : () -> Dialog {
        override fun invoke() = createDialog()

        private fun createDialog(): Dialog {
            return LoadingDialogFactory
                .from(requireContext())
                .createDialog(requireContext(), false)
        }
    }

    private val dialogLazy: Lazy<Dialog> = lazy(DialogProvider())

    override fun getLayoutId(): Int {
        return 2131558593
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {

        requireBinding().setConfirmClickHandler(this)
        // The confirm button is only ever made visible here; without the flag it keeps the
        // visibility the layout gives it.
        if (arguments?.getBoolean("hasConfirmBtn") == true) {
            requireBinding().confirmButton
                .setVisibility(View.VISIBLE)
        }

        val pdfUrl = arguments?.getString("pdfUrl")
        if (pdfUrl != null) {
            val metadata: Attachment = RemoteAttachment("", "application/pdf", pdfUrl)
            if (metadata.mimeType == "application/pdf") {
                // Forces a .pdf suffix: a URL ending in /doc becomes /doc.pdf, and one already
                // ending in .pdf is kept as is.
                if (!metadata.url.endsWith(".pdf")) {
                    metadata.url += ".pdf"
                }
            }

            val request = requireBinding().documentView
                .LoadRequest(AttachmentPdfSource(metadata))
            request.swipeEnabled = true
            request.loadListener = this
            request.errorListener = this
            request.initialPage = 0
            request.load()
            // Shown after load() is started, and onLoadComplete and onError each dismiss it.
            dialogLazy.value.show()
        }
    }

    interface MenuProviderOwner {
        fun onConfirmed()
    }

    override fun onConfirmClick() {
        ListenerLookup.find(this, null, MenuProviderOwner::class.java)?.onConfirmed()
    }

    override fun onLoadComplete() {
        dialogLazy.value.dismiss()
    }

    override fun onError(throwable: Throwable?) {
        dialogLazy.value.dismiss()

        val builder = AppDialog.Builder(requireContext())
        builder.params.message = throwable?.message
        val listener = GoBackClickListener(this)
        val params = builder.params
        params.positiveButtonText = params.context.getText(2131886526)
        builder.params.positiveButtonListener = listener
        // The dialog cannot be cancelled, so the user has to press the positive button, which is
        // handled by GoBackClickListener.
        builder.params.cancelable = false
        builder.create().show()
    }

    companion object {
        fun newInstance(pdfUrl: String, hasConfirmBtn: Boolean): PdfViewerFragment {
            return PdfViewerFragment().also {
                it.arguments = Bundle().apply {
                    putString("pdfUrl", pdfUrl)
                    putBoolean("hasConfirmBtn", hasConfirmBtn)
                }
            }
        }

        @JvmStatic
        fun goBack(dialogFragmentActivity: PdfViewerFragment) {
            // Does nothing if the fragment is not attached to an activity.
            dialogFragmentActivity.activity?.onBackPressed()
        }
    }

}
