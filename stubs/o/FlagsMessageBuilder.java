// Stand-in for the generated protobuf-lite builder of o.FlagsMessage, under the name the app carried
// it as: o.FlagsMessage makes one on request (dynamicMethod 5). No member of it is called yet.
package o;

public final class FlagsMessageBuilder {
    FlagsMessageBuilder(Object unused) {
    }
}
