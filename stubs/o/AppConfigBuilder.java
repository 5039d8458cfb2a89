// Stand-in for the generated protobuf-lite builder of o.AppConfig, under the name the app carried it
// as (o.AppConfigBuilder): o.AppConfig makes one on request (dynamicMethod 5); no member is called.
package o;

public final class AppConfigBuilder {
    AppConfigBuilder(Object unused) {
    }
}
