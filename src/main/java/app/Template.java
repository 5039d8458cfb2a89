package app;

/**
 * A recognition template (see TemplateProvider).
 */
public interface Template {
}
