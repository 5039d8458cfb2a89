// Stand-in for Play services' record of one bound service connection of its client supervisor (not
// served), under the name package common carried it as; the app calls none of its own members.
package common;

public interface ConnectionRecord {
}
