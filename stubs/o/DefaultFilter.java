// Stand-in for the fallback rule that matches nothing of a mobile marketing SDK's message rules,
// under the name the app carried it as: o.Filter picks it when the "matches" code is missing or
// unknown and hands it the values read from JSON.
package o;

final class DefaultFilter extends Filter {
}
