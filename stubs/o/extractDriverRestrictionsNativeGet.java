// Stand-in for a Joda-Time converter interface as the app carried it (the instant converter): it names
// the type it converts.
package o;

public interface extractDriverRestrictionsNativeGet {
    Class<?> getType();
}
