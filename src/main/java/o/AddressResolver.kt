/*
 * Trims the changed value for the configured reference key, keeps it, and passes it with the hint
 * (empty if absent) and the reference into the field result.
 */
package o

public class AddressResolver(describedContent: DescribedContent, private val config: FieldConfig) : FieldHandler(describedContent, config.fieldId, config.fieldType), FieldValueSource {

    private var resolvedValue: String? = null

    override fun createResult(documentWithMetadata: String): FieldResult {
        return FieldResultFactory.create(documentWithMetadata, this.resolvedValue,
                this.config.hint ?: "", this.config.reference)
    }

    public override fun onValueChanged(str: String, obj: String?, callback: FieldHandler.Callback) {
        if (str == this.config.reference.key) {
            // Null or whitespace-only input stores null; for example "  12 Main  " is stored as
            // "12 Main".
            this.resolvedValue = if (obj != null && obj.trim { it <= ' ' }.length != 0) obj.trim { it <= ' ' } else null
        }
    }
}
