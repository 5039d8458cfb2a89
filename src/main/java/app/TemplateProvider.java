/*
 * Template result provider that also supplies the Template itself.
 */
package app;

public interface TemplateProvider extends TemplateResultProvider {

    Template getTemplate();
}
