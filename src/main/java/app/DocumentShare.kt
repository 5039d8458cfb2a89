package app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a document's copy in the docs cache with another app (through the app's FileProvider);
 * without a document or its copy nothing is shared.
 */
object DocumentShare {
    @JvmStatic
    fun share(activity: Activity, document: DocumentInfo?) {
        val directory = DocumentInfoSource.getDirectory(activity, false) ?: return
        val file = File(directory, (document ?: return).title.replace("/", ""))
        if (!file.isFile) return
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val send = ShareHelper.ShareIntentBuilder(activity).setType(document.mimeType).setStream(uri).buildIntent()
        try {
            activity.startActivity(Intent.createChooser(send, document.title))
        } catch (e: ActivityNotFoundException) {
            SetOrgId.report(e)
        }
    }
}
