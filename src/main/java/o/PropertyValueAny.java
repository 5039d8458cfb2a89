/*
 * Stateless startBuilding whose constructor ignores its PropertyValueMap argument.
 */
package o;

final class PropertyValueAny implements startBuilding {
    private PropertyValueAny() {
    }

    PropertyValueAny(PropertyValueMap propertyValueMap) {
        this();
    }
}
