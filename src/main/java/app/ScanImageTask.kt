package app

import android.content.Context

/**
 * Scans one image kept at imagePath; enabled may be unknown (null).
 */
class ScanImageTask(val enabled: Boolean?, val imagePath: String, val image: ScanImage, val context: Context)
