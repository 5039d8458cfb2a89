/*
 * Shows a month-and-year picker, or a year-only picker, in a dialog that only Builder creates.
 * Builder validates the year and month ranges and creates the dialog. It then writes the month
 * bounds into the picker's monthAdapter, followed by the year bounds and the activated month and
 * year. The constructor inflates the layout, finds the MonthPickerView and routes its date-set,
 * cancel and dismiss callbacks to dismiss. Date-set first reports the selection through
 * notifyDateSet, as the month and then the year.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class MonthPickerDialog extends onCreatePanelMenu implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    /**
     * Set once in the constructor. Builder then writes its adapter, views and year bounds
     * directly.
     */
    private final MonthPickerView monthPicker;
    /**
     * May be null, in which case notifyDateSet reports nothing.
     */
    private final OnDateSetListener onDateSetListener;
    private View contentView;

    public interface DismissListener {
        void onDismiss();
    }

    public interface OnDateSetListener {
        /**
         * Receives the selected month as the first argument and the selected year as the second.
         */
        void onDateSet(int i, int i2);
    }

    /**
     * Months default to 0 through 11, and yearOnly forces both bounds to 0. minYear and maxYear
     * are public, so a caller may change them before build.
     */
    public static final class Builder {
        public boolean yearOnly;
        private Selection selection;
        private int maxMonth = 11;
        private String title = null;
        private int minMonth = 0;
        private MonthPickerDialog dialog;
        public int maxYear;
        private OnDateSetListener onDateSetListener;
        private Completion completion;
        public int minYear;
        private int activatedYear;
        private int activatedMonth;
        private Context context;
        public boolean monthOnly;

        /**
         * i is the year and i2 the month. A month outside 0 to 11, or a year of 0 or less, throws
         * IllegalArgumentException. The year widens the static MonthPickerView.minimumYear and
         * maximumYear that later Builders start from. With a shared range of 1950 to 2030, a year
         * of 1940 sets minYear and minimumYear to 1940 and leaves maxYear at 2030.
         */
        public Builder(Context context, OnDateSetListener onDateSetListener, int i, int i2) {
            if (i2 < 0 || i2 > 11) {
                throw new IllegalArgumentException("Month range should be between 0 (Calender.JANUARY) to 11 (Calendar.DECEMBER)");
            }
            this.activatedMonth = i2;
            if (i > 0) {
                this.activatedYear = i;
                this.context = context;
                this.onDateSetListener = onDateSetListener;
                if (i > MonthPickerView.minimumYear) {
                    this.minYear = MonthPickerView.minimumYear;
                } else {
                    this.minYear = i;
                    MonthPickerView.minimumYear = i;
                }
                if (i > MonthPickerView.maximumYear) {
                    this.maxYear = i;
                    MonthPickerView.maximumYear = i;
                    return;
                }
                this.maxYear = MonthPickerView.maximumYear;
                return;
            }
            throw new IllegalArgumentException("Selected year should be > 1");
        }

        /**
         * Four checks run before any dialog exists: maxMonth is not negative, minYear is not above
         * maxYear, activatedMonth lies in 0 to maxMonth, and activatedYear lies in minYear to
         * maxYear. For example, year 2024 with month 5 and the default bounds passes all four.
         */
        public final MonthPickerDialog build() {
            MonthPickerDialog monthPickerDialog;
            if (this.maxMonth < 0) {
                throw new IllegalArgumentException("Minimum month should always smaller then maximum month.");
            } else if (this.minYear > this.maxYear) {
                throw new IllegalArgumentException("Minimum year should always smaller then maximum year.");
            } else if (this.activatedMonth < 0 || this.activatedMonth > this.maxMonth) {
                throw new IllegalArgumentException("Activated month should always in between Minimum and maximum month.");
            } else if (this.activatedYear < this.minYear || this.activatedYear > this.maxYear) {
                throw new IllegalArgumentException("Activated year should always in between Minimum year and maximum year.");
            } else {
                // The picker is seeded with activatedYear and activatedMonth as they stand before
                // any yearOnly reset.
                this.dialog = new MonthPickerDialog(this.context, this.onDateSetListener, this.activatedYear, this.activatedMonth);
                if (this.yearOnly) {
                    // show only the year list and reset the month range
                    MonthPickerDialog monthPickerDialog2 = this.dialog;
                    monthPickerDialog2.monthPicker.monthListView.setVisibility(8);
                    monthPickerDialog2.monthPicker.yearListView.setVisibility(0);
                    monthPickerDialog2.monthPicker.monthTextView.setVisibility(8);
                    monthPickerDialog2.monthPicker.yearTextView.setTextColor(monthPickerDialog2.monthPicker.activeTextColor);
                    // These resets come after the activatedMonth check above, so that check used
                    // the constructor's month, and the picker's selectedMonth still keeps it.
                    this.minMonth = 0;
                    this.maxMonth = 0;
                    this.activatedMonth = 0;
                }
                // Each month value is tested against 0 to 11 before it is written into
                // monthAdapter.
                if (this.minMonth < 0 || this.minMonth > 11) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                monthPickerDialog = this.dialog;
                int i = this.minMonth;
                if (i >= 0 && i <= 11) {
                    monthPickerDialog.monthPicker.monthAdapter.minMonth = i;
                    if (this.maxMonth > 11 || this.maxMonth < 0) {
                        throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                    }
                    monthPickerDialog = this.dialog;
                    int i2 = this.maxMonth;
                    if (i2 > 11 || i2 < 0) {
                        throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                    }
                    monthPickerDialog.monthPicker.monthAdapter.maxMonth = i2;
                    this.dialog.monthPicker.setMinYear(this.minYear);
                    this.dialog.monthPicker.setMaxYear(this.maxYear);
                    if (this.activatedMonth < 0 || this.activatedMonth > 11) {
                        throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                    }
                    monthPickerDialog = this.dialog;
                    int i4 = this.activatedMonth;
                    if (i4 >= 0 && i4 <= 11) {
                        monthPickerDialog.monthPicker.monthAdapter.activatedMonth = i4;
                        // Month 5 shows monthNames[5]. In yearOnly mode this is monthNames[0], in
                        // a text view that is hidden.
                        this.dialog.monthPicker.monthTextView.setText(this.dialog.monthPicker.monthNames[i4]);
                        this.dialog.monthPicker.setActivatedYear(this.activatedYear);
                        return this.dialog;
                    }
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
            }
        }
    }

    public interface Completion {
    }

    public interface Selection {
    }

    @Override
    public final void show() {
        if (this.contentView != null) {
            // in landscape the window is sized to 94% of the screen
            if (getContext().getResources().getConfiguration().orientation == 2) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                if (getWindow() != null) {
                    layoutParams.copyFrom(getWindow().getAttributes());
                    // A 2400 by 1080 pixel display gives 2256 by 1015, because the int cast drops
                    // the fraction.
                    layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.94);
                    layoutParams.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.94);
                    super.show();
                    getWindow().setLayout(layoutParams.width, layoutParams.height);
                    return;
                }
                // Without a window the dialog is not shown.
                return;
            }
            // Orientation 2 is landscape. In any other orientation, dismiss runs first and the
            // super.show() below then shows the dialog.
            dismiss();
        }
        super.show();
    }

    /**
     * i and i2 are the year and month that Builder validated, and they seed the picker's selection
     * at the end.
     */
    private MonthPickerDialog(Context context, OnDateSetListener onDateSetListener, int i, int i2) {
        super(context, 0);
        this.onDateSetListener = onDateSetListener;
        // dialog content layout
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558690, null);
        this.contentView = inflate;
        View view = inflate;
        // use the inflated layout as the dialog's custom view
        onConfigurationChanged controller = this.IconCompatParcelizer;
        controller.getSavedStateRegistry = view;
        controller.invalidateMenu = 0;
        controller.lambdanew1androidxactivityComponentActivity_2 = false;
        // The inflated layout must hold a MonthPickerView under R.id.monthPicker, or the cast
        // fails or later calls reach null.
        this.monthPicker = (MonthPickerView) this.contentView.findViewById(R.id.monthPicker);
        this.monthPicker.setOnDateListener(new MonthPickerView.OnDateListener() {
            @Override
            public final void onDateSet() {
                // notifyDateSet runs before dismiss, so the listener gets the selection while the
                // dialog is still open.
                MonthPickerDialog.this.notifyDateSet();
                MonthPickerDialog.this.dismiss();
            }
        });
        this.monthPicker.setOnCancelListener(new MonthPickerView.OnCancelListener() {
            @Override
            public final void onCancel() {
                MonthPickerDialog.this.dismiss();
            }
        });
        this.monthPicker.dismissListener = new DismissListener() {
            @Override
            public final void onDismiss() {
                MonthPickerDialog.this.dismiss();
            }
        };
        // notifyDateSet reports these values unless onDateChanged overwrites them.
        this.monthPicker.selectedYear = i;
        this.monthPicker.selectedMonth = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        notifyDateSet();
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        this.monthPicker.selectedYear = i;
        this.monthPicker.selectedMonth = i2;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * With no listener, nothing happens, not even clearFocus. Otherwise focus is cleared before
     * selectedMonth and selectedYear are read and passed on in that order.
     */
    final void notifyDateSet() {
        OnDateSetListener onDateSetListener = this.onDateSetListener;
        if (onDateSetListener != null) {
            this.monthPicker.clearFocus();
            onDateSetListener.onDateSet(this.monthPicker.selectedMonth, this.monthPicker.selectedYear);
        }
    }
}
