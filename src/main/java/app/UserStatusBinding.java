/*
 * Holds the user ID status layout's views as final fields, each assigned once in the constructor,
 * and leaves the view model field for a subclass's setViewModel to fill. All binding logic lives
 * in subclasses, since this base declares setViewModel abstract.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.StyledButton;
import o.StyledImageView;
import o.StyledLayout;
import o.StyledTextView;

/**
 * Base of the binding of the user ID status screen (fragment_user_status_change): the status image,
 * its texts and the one action button, with the screen's view model.
 */
public abstract class UserStatusBinding extends ViewDataBinding {
    public final StyledImageView image;
    public final StyledImageView mImageView;
    public final StyledButton mButton;
    public final StyledLayout mContainer;
    public final StyledTextView mTitleView;
    public final StyledTextView mStatusView;
    public final StyledTextView mSubtitleView;
    public final StyledTextView textUserStatus;
    public final StyledTextView title;
    /**
     * Starts null; only subclasses or this package can assign it.
     */
    protected UserStatusViewModel mViewModel;

    protected UserStatusBinding(Object bindingComponent, View root, StyledImageView image, StyledImageView imageView,
            StyledButton button, StyledLayout container, StyledTextView titleView, StyledTextView statusView,
            StyledTextView subtitleView, StyledTextView textUserStatus, StyledTextView title) {
        // Zero observable field ids are passed, so the base class tracks no fields for change
        // notifications.
        super(bindingComponent, root, 0);
        this.image = image;
        this.mImageView = imageView;
        this.mButton = button;
        this.mContainer = container;
        this.mTitleView = titleView;
        this.mStatusView = statusView;
        this.mSubtitleView = subtitleView;
        this.textUserStatus = textUserStatus;
        this.title = title;
    }

    public abstract void setViewModel(UserStatusViewModel viewModel);
}
