package app

import android.content.Context

/**
 * Where the scan keeps its data: in the app's private files, cached in memory when
 * enableCachingData is set.
 */
class StorageClient(val enableCachingData: Boolean, val context: Context)
