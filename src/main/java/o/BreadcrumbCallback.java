package o;

/**
 * The callback a breadcrumb layout binding is created with.
 */
public interface BreadcrumbCallback {
}
