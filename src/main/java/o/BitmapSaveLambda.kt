/*
 * Defers saving a bitmap until it is invoked. Each call passes the captured screen, bitmap and
 * content name to the storage helper and returns its pending result, which carries a Uri.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import common.HostActivity as ShareScreen
import model.FileInfo as ShareableContent
import o.BitmapCache as ImageStorage
import o.LoadResult as Outcome
import kotlinx.coroutines.Deferred

class BitmapSaveLambda(private val `$context`: ShareScreen,
                       private val `$bitmap`: Bitmap,
                       private val `$title`: ShareableContent) : Function0<Deferred<Outcome<Uri>>> {
    fun saveBitmap(): Deferred<Outcome<Uri>> {
        val context = `$context` as Context
        val bitmap = `$bitmap`
        // The file name is the content's fileName with ".png" appended, so "report" becomes
        // "report.png".
        return ImageStorage.saveBitmapAsync(context, bitmap, `$title`.fileName + ".png")
    }

    override operator fun invoke(): Deferred<Outcome<Uri>> {
        return saveBitmap()
    }
}
