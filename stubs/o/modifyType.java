// Stand-in for Google Play in-app review's ReviewInfo (not served), under the name that the review
// manager's interface o.TypeModifier uses. It carries nothing: with no Play Store here, no review
// flow is ever granted, so none is made (see stubs/app/ReviewFlowService.kt).
package o;

public final class modifyType {
}
