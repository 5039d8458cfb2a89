/*
 * Wraps a session builder in getApplicationContext and returns
 * AnalyticsDeferredProxyExternalSyntheticLambda2 from write.
 */
package o

class populateFramesList(builder: AutoValue_CrashlyticsReport_SessionBuilder) : getApplicationContext(builder) {
    override fun write(): setItemRippleColor = AnalyticsDeferredProxyExternalSyntheticLambda2
}
