// Stand-in for the Firebase encoders' object encoder (not served), under the name the app carried it as
// (o.ObjectValueEncoder): encodes an object into its encoder context (app.EncoderContext).
package o;

public interface ObjectValueEncoder {
    void encode(Object value, Object context);
}
