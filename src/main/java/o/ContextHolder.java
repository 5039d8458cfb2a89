/*
 * Interface that gives implementers a Context plus four helper objects, with no default behavior.
 */
package o;

import android.content.Context;

interface ContextHolder {
  Context getContext();

  FieldVisibility getFieldVisibility();

  BaseTypeValidator getBaseType();

  FloatValue getFloatNode();

  NullProvider getNullProvider();
}
