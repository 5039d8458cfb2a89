/*
 * Contract pairing a count query with binding against a PropertyHolder.
 */
package o;

interface SettableAnyPropertyAnySetterReferring {
  int getCount();

  void bind(PropertyHolder propertyHolder);
}
