/*
 * Abstract base that passes its context and optional shared string straight to
 * ContextualComponent.
 */
package o

import common.ComponentContext

abstract class GeneratorBase(
    parentContext: ComponentContext, sharedString: String?
) : ContextualComponent(parentContext, sharedString)
