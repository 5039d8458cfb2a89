/*
 * Extends Selection with a mutable, package-visible required flag.
 */
package o;

final class RequiredSelection extends Selection
{
    boolean required;
}
