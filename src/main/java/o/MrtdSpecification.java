/*
 * Abstract base, generic over an item type and its ItemWrapper, requiring removal of an item by an
 * int argument.
 */
package o;

public abstract class MrtdSpecification<ITEM_TYPE, ITEM_TYPE_WRAPPER extends MRTDDetectorTemplateResult.ItemWrapper<ITEM_TYPE>> {
    public abstract void removeItem(int i);
}
