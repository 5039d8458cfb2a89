package app;

/** A handler bound to one category (StandardCategoryHandler is bound to Category.STANDARD). */
public abstract class CategoryHandler {
    private final Category category;

    protected CategoryHandler(Category category) {
        this.category = category;
    }

    public final Category getCategory() {
        return category;
    }
}
