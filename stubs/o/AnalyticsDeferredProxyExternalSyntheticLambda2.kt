// Stand-in for the kind o.populateFramesList names itself by in the scanning SDK's dependency module,
// under the name the app carried it as: one shared value.
package o

object AnalyticsDeferredProxyExternalSyntheticLambda2 : setItemRippleColor
