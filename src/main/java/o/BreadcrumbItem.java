package o;

/**
 * The item a breadcrumb layout binding shows (set through BreadcrumbSource.setBreadcrumbItem).
 */
public interface BreadcrumbItem {
}
