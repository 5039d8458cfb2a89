/*
 * Groups one main attribute store with an array of slot stores. findSlot searches the slots, store
 * writes into the main store, and readAttributeText decodes a main-store attribute as UTF-8 text.
 * Iteration, toString and the lookups all read the two public fields directly, so reassigning them
 * changes what each of these sees.
 */
package o;

import hr.telleza.android.crypto.IdentityCodec;
import hr.telleza.android.crypto.ParserConfigs;

import java.util.Iterator;

public final class DateParserResult implements Iterable<AttributeStore> {
    public AttributeStore attributes;
    /**
     * Holds the varargs array from the constructor as passed. The iterator stops at the first null
     * entry in it.
     */
    public AttributeStore[] slots;

    public DateParserResult(AttributeStore attributeStore, AttributeStore... attributeStores) {
        this.attributes = attributeStore;
        this.slots = attributeStores;
    }

    /**
     * Checks the slots in array order and returns the first one accepted. When none is accepted,
     * including when the slots array is empty, it throws StoreException(9).
     */
    public final AttributeStore findSlot(AttributeValue attributeValue, CharInput charInput) throws StoreException {
        AttributeValue value;
        CharInput configA;
        CharInput configB;
        AttributeStore[] stores = this.slots;
        for (AttributeStore store : stores) {
            if (attributeValue == null || charInput == null) {
                value = null;
            } else {
                configB = ((ParserConfigs.MixedConfigs) null).configB;
                if (configB == null || configB.write == null) {
                    value = null;
                } else {
                    value = store.find(configB.write);
                }
                // A slot is returned only when both looked-up values match: the first must equal
                // attributeValue and the second must equal charInput.
                if (attributeValue.equals(value)) {
                    configA = ((ParserConfigs.MixedConfigs) null).configA;
                    if (configA != null && configA.write != null) {
                        value = store.find(configA.write);
                    } else {
                        value = null;
                    }
                    if (charInput.equals(value)) {
                        return store;
                    }
                }
            }
            if (charInput == null) {
                configB = ((ParserConfigs.MixedConfigs) null).configA;
                if (configB == null || configB.write == null) {
                    value = null;
                } else {
                    value = store.find(configB.write);
                }
                if (value == null) {
                    return store;
                }
            }
        }
        throw new StoreException(9);
    }

    /**
     * Writes charInput.write into the main store under the write key of ParserConfigs.configA,
     * passing null and true as the remaining arguments. A null charInput throws StoreException(-1)
     * before the store is touched.
     */
    public final void store(CharInput charInput) throws StoreException {
        if (charInput != null) {
            this.attributes.write(ParserConfigs.configA.write, charInput.write, null, true);
            return;
        }
        throw new StoreException(-1);
    }

    /**
     * Looks up the ParserConfigs.configA attribute in the main store and decodes its bytes through
     * IdentityCodec as UTF-8. Any exception returns the empty string, and that includes the null
     * value produced when configA or its write field is null.
     */
    public final String readAttributeText() {
        AttributeValue value;
        AttributeStore store = this.attributes;
        CharInput charInput = ParserConfigs.configA;
        if (charInput == null || charInput.write == null) {
            value = null;
        } else {
            value = store.find(charInput.write);
        }
        try {
            return new String(value.read(IdentityCodec.getInstance(), null), "UTF-8");
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public final String toString() {
        // With one slot the output is the "  Attributes:" heading, the attributes text and a
        // newline, then the "  Slot:" heading, the slot text and a newline.
        StringBuilder sb = new StringBuilder("  Attributes:\n");
        sb.append(this.attributes.toString());
        sb.append("\n");
        for (AttributeStore store : this.slots) {
            sb.append("  Slot:\n");
            sb.append(store.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public final Iterator<AttributeStore> iterator() {
        // Each call returns a fresh iterator that yields the main store first and then the slots.
        return new DateParserResult1(this);
    }
}
