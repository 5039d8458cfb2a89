package o;

/**
 * Stand-in: the protocol type of the embedded HTTP client, as a TLS socket configurer takes a list of them
 * (o.AustriaIdBackRecognizerTemplate.configure). Callers use it as a type only, so it carries no members.
 */
public interface extractSurnameNativeSet {
}
