package o;

/**
 * The holder that a click on a branch's details (o.MRTDDetectorTemplate, the click listener of the
 * LBS details panel) hands the clicked details (o.FieldNullability) to: it keeps the last details
 * clicked.
 */
public class mrzPhysicalHeightInInchesNativeGet {
    private FieldNullability clicked;

    /** The click's dispatch: hands [details] to [holder], which keeps them. */
    public static final class RemoteActionCompatParcelizer {
        private RemoteActionCompatParcelizer() {
        }

        public static void write(mrzPhysicalHeightInInchesNativeGet holder, FieldNullability details) {
            holder.clicked = details;
        }
    }
}
