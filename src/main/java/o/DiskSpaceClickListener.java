/*
 * A dialog click handler that passes its stored `diskSpace` to the static `diskSpace.write` for
 * any button, ignoring `which`.
 */
package o;

import android.content.DialogInterface;

public final class DiskSpaceClickListener implements DialogInterface.OnClickListener {
    private diskSpace space;

    public DiskSpaceClickListener(diskSpace space) {
        this.space = space;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        diskSpace.write(this.space);
    }
}
