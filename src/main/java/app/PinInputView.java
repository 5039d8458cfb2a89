/*
 * Builds the PIN field in code: a vertical layout with a framed numeric password edit text above
 * an error line that starts hidden. All behaviour comes from the two listeners set in the
 * constructor. Each edit clears the error before the screen's text callback runs. The keyboard's
 * done action checks the rules in the shared validators list, in list order, and shows the first
 * failure before the screen's action callback runs. Screens add rules by changing the list that
 * getValidators returns.
 */
package app;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The PIN field of the PIN screens: a numeric password field with its error line below. The screen
 * hears each change (onTextChanged) and the keyboard's action (onEditorAction); at the action the
 * rules whose flags hold 2 run and the first message shows as the field's error, and each change
 * clears the error.
 */
public class PinInputView extends LinearLayout {

    /** The field's layout: [inputLayout] holds the edit text. */
    public static final class Binding {
        public final InputLayout inputLayout;

        Binding(InputLayout inputLayout) {
            this.inputLayout = inputLayout;
        }
    }

    /** The box around the edit text. */
    public static final class InputLayout extends FrameLayout {
        private final EditText editText;

        InputLayout(Context context) {
            super(context);
            editText = new EditText(context);
            // A number class with the password variation gives a digit keypad and masks the typed
            // digits.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The done key of the keyboard fires the editor action listener set up in the
            // PinInputView constructor.
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @NonNull
        public EditText getEditText() {
            return editText;
        }
    }

    /** A check of the PIN: [flags] say when it runs (2: at the keyboard action), [check] answers the message or null. */
    public static class Rule {
        /**
         * A bit mask of which only bit 2 is read: flags 3 runs at the keyboard action, flags 1
         * does not.
         */
        public final int flags;
        private final Function1<String, String> check;

        public Rule(int flags, Function1<String, String> check) {
            this.flags = flags;
            this.check = check;
        }

        /**
         * Returns null when the PIN passes, otherwise the message to show.
         */
        public String validate(String text) {
            return check.invoke(text);
        }
    }

    /** The rules as the login screen names them. */
    public static final class Validator {
        public static final class Rule extends PinInputView.Rule {
            public Rule(int flags, Function1<String, String> check) {
                super(flags, check);
            }
        }
    }

    /** The rules as the PIN entry screen names them. */
    public static final class Validation {
        public static final class Rule extends PinInputView.Rule {
            public Rule(int flags, Function1<String, String> check) {
                super(flags, check);
            }
        }
    }

    private final Binding binding;
    private final TextView errorView;
    /**
     * The same list is handed out by getValidators, so screens add rules to it directly. Its order
     * decides which message wins when several rules fail.
     */
    private final List<Rule> validators = new ArrayList<>();
    private Function2<? super PinInputView, ? super String, Unit> onTextChanged;
    private Function3<? super PinInputView, ? super Integer, ? super String, Unit> onEditorAction;
    /**
     * Stays 0 and sets no filter until setMaxLength is called, so the field takes any length until
     * then.
     */
    private int maxLength;

    public PinInputView(Context context) {
        this(context, null);
    }

    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = new Binding(new InputLayout(context));
        addView(binding.inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText editText = binding.inputLayout.getEditText();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error is cleared before the callback runs, so an error the callback sets
                // stays shown. Since setText also fires this watcher, setting the text clears the
                // error too.
                setError(null);
                if (onTextChanged != null) {
                    onTextChanged.invoke(PinInputView.this, s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            // The text is read once, so every rule and the callback see the same string.
            String text = getText();
            for (Rule rule : validators) {
                // Bit test: flags 2 or 6 pass, flags 4 does not.
                if ((rule.flags & 2) != 0) {
                    String message = rule.validate(text);
                    if (message != null) {
                        setError(message);
                        // Only the first failing rule shows its message, and the rules after it
                        // are not run.
                        break;
                    }
                }
            }
            // The callback runs even when a rule failed, so the screen checks getError, which is
            // non-null in that case, to decide what to do.
            if (onEditorAction != null) {
                onEditorAction.invoke(this, actionId, text);
            }
            // Returning true consumes the action, so the default handling of the done action is
            // skipped.
            return true;
        });
    }

    public Binding getBinding() {
        return binding;
    }

    public List<Rule> getValidators() {
        return validators;
    }

    public String getText() {
        return binding.inputLayout.getEditText().getText().toString();
    }

    public void setText(String text) {
        binding.inputLayout.getEditText().setText(text);
    }

    public String getError() {
        // Goes by visibility, so a hidden error reads as null whatever text the view still holds.
        return errorView.getVisibility() == VISIBLE ? errorView.getText().toString() : null;
    }

    public void setError(String error) {
        errorView.setText(error);
        // Only null hides the line; an empty string leaves it visible and getError then returns
        // that empty string.
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every filter the edit text had with one length filter. For example, 8
        // (PinConstants.MAX_LENGTH) lets no ninth digit in, and 0 would block all input.
        binding.inputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public Function2<? super PinInputView, ? super String, Unit> getOnTextChanged() {
        return onTextChanged;
    }

    public void setOnTextChanged(Function2<? super PinInputView, ? super String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public Function3<? super PinInputView, ? super Integer, ? super String, Unit> getOnEditorAction() {
        return onEditorAction;
    }

    public void setOnEditorAction(Function3<? super PinInputView, ? super Integer, ? super String, Unit> onEditorAction) {
        this.onEditorAction = onEditorAction;
    }
}
