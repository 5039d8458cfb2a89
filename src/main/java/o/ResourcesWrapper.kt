/*
 * Implements ResourceProvider around a privately held Android Resources instance.
 */
package o

import android.content.res.Resources

class ResourcesWrapper(
    private val resources: Resources
) : ResourceProvider
