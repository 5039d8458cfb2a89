package o;

/**
 * A result handed to a content view model.
 */
public class TemplateResult {
}
