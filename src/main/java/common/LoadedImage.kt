package common

import android.graphics.drawable.Drawable

/**
 * The result an ImageInfoLoader hands its callback.
 */
class LoadedImage(val drawable: Drawable?)
