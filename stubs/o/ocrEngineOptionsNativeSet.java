// Stand-in for an item of the scanning SDK's fraud-check results, under the name the app carried it as.
package o;

public interface ocrEngineOptionsNativeSet {
}
