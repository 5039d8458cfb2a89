package app

import android.content.DialogInterface

/**
 * A dialog button that takes the PDF screen back.
 */
class GoBackClickListener(private val fragment: PdfViewerFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PdfViewerFragment.goBack(fragment)
    }
}
