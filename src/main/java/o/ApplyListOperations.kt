package o

import app.ActionLEOperation

/**
 * Operations apply in list order and unknown types are ignored; for known types the handler must
 * be a ListLoader or the cast throws.
 */
internal suspend fun applyListOperations(
    source: ScreenAction,
    handler: ElementPresenter
) {
    ((source as ActionLEOperation).operations).forEach {
        // Matched by type name string, so renaming an operation type silently drops it.
        when (it.describeType()) {
            "ListOperationDelete" -> {
                (handler as ListLoader).setItems(((it as ListOperationDelete)).elementIdList)
                Unit
            }
            "ListOperationInsert" -> {
                val op = it as ListOperationInsert
                val key: String? = op.label
                if (key != null) {
                    // positions 2 and 3 apply relative to a key; other positions are skipped
                    val after: Boolean = op.mode == 3
                    if (after || op.mode == 2) {
                        (handler as ListLoader).load(key, op.listElements, after)
                    }
                } else {
                    // without a key only positions 0 and 1 apply
                    val after: Boolean = op.mode == 1
                    if (after || op.mode == 0) {
                        (handler as ListLoader).setItems(op.listElements, after)
                    }
                }
                Unit
            }
            "ListOperationReplace" -> (handler as ListLoader).addItems((it as ListOperationReplace).listElements)
            else -> Unit
        }
    } }
