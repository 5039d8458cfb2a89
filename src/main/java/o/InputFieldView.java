/*
 * Builds a single-line text field in code, with no layout inflation. The view stacks an
 * EditTextContainer holding the EditText and forwards the EditText's events to two optional Kotlin
 * callbacks. Text changes reach onTextChanged after each edit, and editor actions reach
 * onEditorAction with their action id; both callbacks get this view and the current text. The
 * callbacks may be set or replaced at any time, because each event reads the field when it fires.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text field of the input screens: the screen hears each change of the text (onTextChanged) and
 * the keyboard's action (onEditorAction), both with the field's text.
 */
public class InputFieldView extends LinearLayout {

    /** The field's views: [editTextContainer] holds the edit text. */
    public static final class Views {
        public final EditTextContainer editTextContainer;

        Views(EditTextContainer editTextContainer) {
            this.editTextContainer = editTextContainer;
        }
    }

    /** The box around the edit text. */
    public static final class EditTextContainer extends FrameLayout {
        private final EditText editText;

        EditTextContainer(Context context) {
            super(context);
            // The EditText is created here and the field is final, so getEditText always returns
            // this same view.
            editText = new EditText(context);
            editText.setSingleLine(true);
            addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public EditText getEditText() {
            return editText;
        }
    }

    private final Views viewBinding;
    private Function2<? super InputFieldView, ? super String, Unit> onTextChanged;
    private Function3<? super InputFieldView, ? super Integer, ? super String, Unit> onEditorAction;

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Views is built before the listeners are attached, because the listeners reach the
        // EditText through it.
        viewBinding = new Views(new EditTextContainer(context));
        addView(viewBinding.editTextContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText editText = viewBinding.editTextContainer.getEditText();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The callback is read at each change, so a callback set after construction still
                // hears later edits; while it is null, edits pass unreported.
                if (onTextChanged != null) {
                    onTextChanged.invoke(InputFieldView.this, s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false when no callback is set lets the EditText handle the action itself.
            if (onEditorAction == null) {
                return false;
            }
            // The text is read at the moment of the action; returning true marks the action as
            // consumed.
            onEditorAction.invoke(this, actionId, getText());
            return true;
        });
    }

    public Views getViewBinding() {
        return viewBinding;
    }

    public String getText() {
        return viewBinding.editTextContainer.getEditText().getText().toString();
    }

    public void setText(String text) {
        // Setting text also fires afterTextChanged, so onTextChanged hears this change as if it
        // were typed.
        viewBinding.editTextContainer.getEditText().setText(text);
    }

    /**
     * Passing null stops the reports; the watcher itself stays attached.
     */
    public void setOnTextChanged(Function2<? super InputFieldView, ? super String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public void setOnEditorAction(Function3<? super InputFieldView, ? super Integer, ? super String, Unit> onEditorAction) {
        this.onEditorAction = onEditorAction;
    }
}
