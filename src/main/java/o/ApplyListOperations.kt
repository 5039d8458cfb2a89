package o

/**
 * Operations apply in list order and unknown types are ignored; for known types the handler must
 * be a ParserTarget or the cast throws.
 */
internal suspend fun applyListOperations(
    source: ReferenceSource,
    handler: OperationHandler
) {
    ((source as OperationSource).operations).forEach {
        // Matched by type name string, so renaming an operation type silently drops it.
        when (it.operationType()) {
            "ListOperationDelete" -> {
                (handler as ParserTarget).delete(((it as ParserDeleteOperation)).keys)
                Unit
            }
            "ListOperationInsert" -> {
                val op = it as ParserInsertOperation
                val key: String? = op.targetKey
                if (key != null) {
                    // positions 2 and 3 apply relative to a key; other positions are skipped
                    val after: Boolean = op.position == 3
                    if (after || op.position == 2) {
                        (handler as ParserTarget).insertWithKey(key, op.items, after)
                    }
                } else {
                    // without a key only positions 0 and 1 apply
                    val after: Boolean = op.position == 1
                    if (after || op.position == 0) {
                        (handler as ParserTarget).insert(op.items, after)
                    }
                }
                Unit
            }
            "ListOperationReplace" -> (handler as ParserTarget).replace((it as ParserReplaceOperation).items)
            else -> Unit
        }
    } }
