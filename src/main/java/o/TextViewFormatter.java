/*
 * Keeps one TextViewFilterHelper per TextView, built in the constructor, and sends every call
 * after XML loading to that helper's base; the class holds no state beyond these two references.
 */
package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * Reads the initial flag from XML and hands flag, filter and transformation calls to the helper's
 * base.
 */
class TextViewFormatter {
    private final TextViewFilterHelper helper;
    private final TextView textView;

    TextViewFormatter(TextView textView) {
        this.textView = textView;
        this.helper = new TextViewFilterHelper(textView);
    }

    void loadFromAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.TextViewFormatter, i, 0);
        boolean flag;
        try {
            // The flag is true unless the attribute is present and false; recycling in finally
            // releases the TypedArray even if reading throws, and the flag is applied only after
            // that.
            flag = obtainStyledAttributes.hasValue(R.styleable.TextViewFormatter_flagEnabled) ? obtainStyledAttributes.getBoolean(R.styleable.TextViewFormatter_flagEnabled, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        applyFlag(flag);
    }

    void applyFlag(boolean z) {
        this.helper.base.setEnabledInternal(z);
    }

    public boolean isFlagSet() {
        return this.helper.base.isEnabled();
    }

    InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return this.helper.base.wrapFilters(inputFilterArr);
    }

    /**
     * setFlag calls applyEnabledState while applyFlag calls setEnabledInternal, so the two setters
     * reach different methods on the base.
     */
    void setFlag(boolean z) {
        this.helper.base.applyEnabledState(z);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.base.wrapTransformation(transformationMethod);
    }
}
