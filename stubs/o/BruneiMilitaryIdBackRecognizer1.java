// Stand-in for a Joda-Time readable type as the app carried it; a converter names it as the type it
// supports.
package o;

public interface BruneiMilitaryIdBackRecognizer1 {
}
