package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a message list item: the message view and the view model whose message it
 * shows.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
    public final MessageView messageView;
    protected MessageViewModel viewModel;

    protected MessageItemBinding(Object bindingComponent, View root, MessageView messageView) {
        super(bindingComponent, root, 0);
        this.messageView = messageView;
    }

    public MessageViewModel getViewModel() {
        return viewModel;
    }
}
