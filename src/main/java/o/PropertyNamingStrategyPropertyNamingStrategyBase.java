/*
 * One-method interface that turns a PropertyNamingStrategyUpperCamelCaseStrategy into a
 * SerializerProvider.
 */
package o;

public interface PropertyNamingStrategyPropertyNamingStrategyBase {
    SerializerProvider create(PropertyNamingStrategyUpperCamelCaseStrategy propertyNamingStrategyUpperCamelCaseStrategy);
}
