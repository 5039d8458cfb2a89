/*
 * Do-nothing change listener, used as the default until one is registered.
 */
package o

import common.InlineLabelState

internal val NoOpChangeCallback: (String, InlineLabelState) -> Unit = { _, _ -> }
