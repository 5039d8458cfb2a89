// Stand-in for the Android transport runtime's (cct back end) Android client details, under the
// name the app carried it as; o.ClientInfoImpl holds one and compares it by equals/hashCode.
package o;

public abstract class AndroidClientInfo {
}
