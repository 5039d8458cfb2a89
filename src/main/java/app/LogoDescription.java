package app;

/**
 * A captured logo description, handed to the DescriptionHost's listener.
 */
public interface LogoDescription {
}
