/*
 * Wraps saving a bitmap as a function with no arguments. Each call runs saveBitmapAsync with the
 * same bitmap and a fixed PNG file name and returns a Deferred holding a Uri result for the caller
 * to await.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import common.HostActivity
import o.BitmapCache as ImageSharing
import o.LoadResult as TaskResult
import kotlinx.coroutines.Deferred

class BarcodeImageSaveAction(
        private val context: HostActivity,
        private val bitmap: Bitmap
) : () -> Deferred<TaskResult<Uri>> {
    override fun invoke() = save()
    fun save(): Deferred<TaskResult<Uri>> = ImageSharing.saveBitmapAsync(context as Context, bitmap, "mcashQR.png")
}
