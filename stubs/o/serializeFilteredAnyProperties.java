// Stand-in for the bottom-sheet dialog fragment the app carried under this name
// (o.serializeFilteredAnyProperties): it hands on to Material's BottomSheetDialogFragment; read(style,
// theme) is its setStyle and u_() its dismiss (o.ActionMenuFragment extends it).
package o;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class serializeFilteredAnyProperties extends BottomSheetDialogFragment {
    public void read(int style, int theme) {
        setStyle(style, theme);
    }

    public void u_() {
        dismiss();
    }
}
