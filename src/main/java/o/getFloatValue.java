/*
 * An empty abstract base, parameterized by a ViewDataBinding subtype.
 */
package o;

import androidx.databinding.ViewDataBinding;

public abstract class getFloatValue<T extends ViewDataBinding> {
}
