/*
 * Declares shape content that exposes its geometry as an Android Path.
 */
package o;

import android.graphics.Path;

interface PathContent extends ShapeContent {
    Path getPath();
}
