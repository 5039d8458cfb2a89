package o;

/**
 * Describes message classes: supports says whether it knows the class, createInfo describes it.
 */
public interface MessageTypeFactory {
    boolean supports(Class clazz);

    MessageTypeInfo createInfo(Class clazz);
}
