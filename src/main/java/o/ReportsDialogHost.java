package o;

/** Host of the dialog that removes reports: ReportRemoveClickListener confirms the removal through ReportsDialogActions. */
public interface ReportsDialogHost {
    void onConfirm();
}
