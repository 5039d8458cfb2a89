package app;

/**
 * A page of the open document that the PDF library could not open.
 */
public class PageLoadException extends Exception {
    private final int page;

    public PageLoadException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
