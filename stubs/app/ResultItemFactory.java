package app;

import java.util.List;

/**
 * Stand-in for the scanning SDK's factory of result items (outside code, not served), carried under
 * this name: it keeps the context, options, settings and listener it was made with, and a subclass
 * makes each item.
 */
public abstract class ResultItemFactory {
    protected final ResultContext context;
    protected final ResultOptions options;
    protected final ResultConfig.Settings settings;
    protected final ResultListener listener;

    public ResultItemFactory(ResultContext context, ResultOptions options, ResultConfig.Settings settings, ResultListener listener) {
        this.context = context;
        this.options = options;
        this.settings = settings;
        this.listener = listener;
    }

    public abstract ResultItem createItem(String key, List<ItemSource> items);
}
