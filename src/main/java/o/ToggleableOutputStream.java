package o;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public abstract class ToggleableOutputStream extends FilterOutputStream {
    protected boolean enabled = true;

    public ToggleableOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Applies the flag to this stream and every wrapped stream of the same kind
    public final void setEnabled(boolean z) {
        ToggleableOutputStream stream = this;
        while (true) {
            stream.enabled = z;
            if (!(stream.out instanceof ToggleableOutputStream)) {
                return;
            }
            stream = (ToggleableOutputStream) stream.out;
        }
    }
}
