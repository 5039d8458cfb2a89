/*
 * A single shared Variant instance that adds nothing to its base.
 */
package o

public object DefaultVariant : Variant()
