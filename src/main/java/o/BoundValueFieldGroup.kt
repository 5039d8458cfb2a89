/*
 * Builds a form group's fields, relays value changes to them, and reports the tightest limits they
 * set. Four bound-value definition types get their own field classes, and every other type is left
 * to FieldGroup. A value change goes to every field that implements ValueChangeListener, in the
 * order fields() returns them. lowestMaximum and highestMinimum read that same list and pick the
 * extreme by the fields' natural ordering, so BoundedField must be Comparable.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus

public class BoundValueFieldGroup(
    eventBus : EventBus,
    list : List<FieldDefinition>,
    clientData : ClientData,
    bootstrapMessageId : String,
    messageStore : MessageStore
) : FieldGroup(
    eventBus, list, clientData, bootstrapMessageId, messageStore
) {
    override fun createField(
        definition : FieldDefinition,
        clientData : ClientData,
        key : String,
        messageStore : MessageStore,
        label : InlineLabel?
    ) : FormField {
        // Each cast assumes the type string matches its definition class, and a mismatch throws
        // ClassCastException. The bound fields ignore the client data, key and label, which are
        // used only for types passed to super.createField.
        return when(definition.type()) {
            "ValueBoundKey" -> BoundKeyField(
                messageStore,
                definition as BoundKeyDefinition
            )
            "ValuePattern" -> PatternField(
                messageStore,
                definition as PatternDefinition
            )
            "ValueBoundDate" -> BoundDateField(
                messageStore,
                definition as BoundDateDefinition
            )
            "ValueBoundCompareValue" -> BoundCompareValueField(
                messageStore,
                definition as BoundCompareValueDefinition
            )
            else -> super.createField(
                definition,
                clientData,
                key,
                messageStore,
                label
            )
        }
    }

    public override fun dispatchValueChange(key : String, value : String?, writer : FormField.ValueWriter) {
        // Fields that are not ValueChangeListener are skipped, so an empty group or one without
        // listeners does nothing.
        fields().forEach { field ->
            if(field is ValueChangeListener) {
                field.onValueChanged(
                    key, value, writer
                )
            }
        }
    }

    // Value of the smallest field among those bounding from above.
    public fun lowestMaximum() : BoundValue? {
        // A bound whose isMinimum is false counts as MAX. Null bound values are dropped before
        // comparing, so an unset field never wins, and the result is null when none remain.
        // Example: with MAX fields A < B, both set, A's value is returned.
        return fields()
            .filterIsInstance<BoundedField>()
            .filter { field -> (if (field.bound().isMinimum) BoundType.MIN else BoundType.MAX) == BoundType.MAX && field.boundValue() != null }
            .minOrNull()
            ?.boundValue()
    }

    // Value of the largest field among those bounding from below.
    public fun highestMinimum() : BoundValue? {
        // This mirrors lowestMaximum: it keeps only MIN bounds that have a value, returns the
        // greatest of them, and returns null when none is set.
        return fields()
            .filterIsInstance<BoundedField>()
            .filter { field -> (if (field.bound().isMinimum) BoundType.MIN else BoundType.MAX) == BoundType.MIN && field.boundValue() != null }
            .maxOrNull()
            ?.boundValue()
    }
}
