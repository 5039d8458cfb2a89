package o;

/**
 * What a ReferenceVisitor is handed when it visits.
 */
public interface VisitContext {
}
