package o;

/**
 * The layout state a breadcrumb layout binding is created with.
 */
public interface BreadcrumbLayoutState {
}
