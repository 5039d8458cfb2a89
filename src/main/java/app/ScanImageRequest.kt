package app

import android.content.Context

/**
 * A request to scan one image.
 */
class ScanImageRequest(val image: ScanImage, val context: Context)
