// Stand-in for a Play services type, under the name the app carried it as (o.IntentContext): only
// named as a parameter of o.MetadataCallbacksTemplate.onIntentResult.
package o;

public final class IntentContext {
}
