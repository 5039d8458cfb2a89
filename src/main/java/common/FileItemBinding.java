/*
 * Base binding of a file item: the constructor only stores the views it is handed, and the file
 * shown lives in the protected fileData. getFile reads that field, and setFile is left abstract,
 * so subclasses decide how a file is stored and bound to the views.
 */
package common;

import o.DetectionMode;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a file item: its image, title, info title and text, and its primary and
 * secondary buttons; the file it shows.
 */
public abstract class FileItemBinding extends ViewDataBinding {
    public final BindingTextView primaryButton;
    public final ImageView image;
    public final BindingTextView infoTitle;
    public final DetectionMode secondaryButton;
    public final BindingLayout rootLayout;
    public final BindingTextView textInfo;
    public final BindingTextView title;
    protected FileItem fileData;

    protected FileItemBinding(Object bindingComponent, View root, BindingTextView primaryButton, ImageView image,
            BindingTextView infoTitle, DetectionMode secondaryButton, BindingLayout rootLayout,
            BindingTextView textInfo, BindingTextView title) {
        // The 0 is the count of observable local fields, so this binding watches none.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.image = image;
        this.infoTitle = infoTitle;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.textInfo = textInfo;
        this.title = title;
    }

    /**
     * Returns null until a subclass assigns fileData, since nothing in this class sets it.
     */
    public FileItem getFile() {
        return fileData;
    }

    public abstract void setFile(FileItem file);
}
