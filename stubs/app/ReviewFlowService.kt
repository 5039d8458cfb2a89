// Stand-in for Google Play's in-app review service (ReviewManager): the Play Store is not on this
// device, so a request for the review flow fails, as it does on a device without the store; a
// launch finishes at once without showing anything.
package app

import android.app.Activity
import android.content.Context

class ReviewFlowService(private val context: Context) {
    fun requestReviewFlow(): ReviewTask<ReviewInfo> =
        ReviewTask.failure(IllegalStateException("The Play Store is not installed"))

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): ReviewTask<Unit> = ReviewTask.success(Unit)
}
