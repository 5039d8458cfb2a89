// Stand-in for a Play services callback, under the name the app carried it as (o.IntentResultCallback):
// only named as a parameter of o.MetadataCallbacksTemplate.onIntentResult.
package o;

public interface IntentResultCallback {
}
