package o;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog (AppCompat's), with its builder: the builder's {@code write} holds what the
 * dialog shows (title, message, buttons and their listeners, a content view, cancelability), and
 * {@code read()} builds the dialog from it.
 */
public class onCreatePanelMenu extends AlertDialog {

    protected onCreatePanelMenu(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Builder of an {@link onCreatePanelMenu}. */
    public static class MediaBrowserCompatCustomActionResultReceiver {
        public final Params write;

        public MediaBrowserCompatCustomActionResultReceiver(Context context) {
            this.write = new Params(context);
        }

        /** Builds the dialog (not shown) from what was set on {@link #write}. */
        public onCreatePanelMenu read() {
            Params p = this.write;
            onCreatePanelMenu dialog = new onCreatePanelMenu(p.MediaBrowserCompatCustomActionResultReceiver, 0);
            if (p.getDefaultViewModelCreationExtras != null) {
                dialog.setTitle(p.getDefaultViewModelCreationExtras);
            }
            if (p.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver != null) {
                dialog.setMessage(p.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
            }
            if (p.addOnPictureInPictureModeChangedListener != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.addOnPictureInPictureModeChangedListener,
                        p.getActivityResultRegistry);
            }
            if (p.access001 != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.access001, p.initViewTreeOwners);
            }
            if (p.getDefaultViewModelProviderFactory != null) {
                dialog.setView(p.getDefaultViewModelProviderFactory);
            } else if (p.getLastCustomNonConfigurationInstance != 0) {
                dialog.setView(LayoutInflater.from(p.MediaBrowserCompatCustomActionResultReceiver)
                        .inflate(p.getLastCustomNonConfigurationInstance, null));
            }
            dialog.setCancelable(p.write);
            dialog.setCanceledOnTouchOutside(p.write);
            return dialog;
        }
    }

    /** What an {@link onCreatePanelMenu} shows. */
    public static final class Params {
        /** The dialog's context. */
        public final Context MediaBrowserCompatCustomActionResultReceiver;
        /** Title. */
        public CharSequence getDefaultViewModelCreationExtras;
        /** Message. */
        public CharSequence MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        /** Positive button text and listener. */
        public CharSequence addOnPictureInPictureModeChangedListener;
        public DialogInterface.OnClickListener getActivityResultRegistry;
        /** Negative button text and listener. */
        public CharSequence access001;
        public DialogInterface.OnClickListener initViewTreeOwners;
        /** Content view, or else the layout resource of one. */
        public View getDefaultViewModelProviderFactory;
        public int getLastCustomNonConfigurationInstance;
        /** Whether the content view keeps its own spacing. */
        public boolean getOnBackPressedDispatcher;
        /** Cancelable (back key and outside touch). */
        public boolean write = true;

        Params(Context context) {
            this.MediaBrowserCompatCustomActionResultReceiver = context;
        }
    }
}
