/*
 * Interface for any type that can return a TemplateResult on request.
 */
package app;

import o.TemplateResult;

public interface TemplateResultProvider {

    TemplateResult getTemplateResult();
}
