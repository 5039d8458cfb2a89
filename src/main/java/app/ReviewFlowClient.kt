package app

import android.app.Activity

/** The in-app review: a request for the review flow, and its launch once the request succeeded. */
interface ReviewFlowClient {
    fun requestReview(): ReviewTask<ReviewInfo>

    fun launchReview(activity: Activity, reviewInfo: ReviewInfo): ReviewTask<Unit>
}

/** The review client of the app, on the store's review service. */
class DefaultReviewFlowClient(private val service: ReviewFlowService) : ReviewFlowClient {
    override fun requestReview(): ReviewTask<ReviewInfo> = service.requestReviewFlow()

    override fun launchReview(activity: Activity, reviewInfo: ReviewInfo): ReviewTask<Unit> = service.launchReviewFlow(activity, reviewInfo)
}

/** What the store gives for one review flow. */
class ReviewInfo

/** A finished call to the review service: its result, or the reason it failed. */
class ReviewTask<T> private constructor(private val result: T?, val error: Exception?) {
    fun isSuccessful(): Boolean = error == null

    fun getResult(): T {
        if (error != null) throw IllegalStateException("The review call failed", error)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The listener is told at once: the task is already finished. */
    fun addCompleteListener(listener: (ReviewTask<T>) -> Unit): ReviewTask<T> {
        listener(this)
        return this
    }

    companion object {
        fun <T> success(result: T) = ReviewTask(result, null)

        fun <T> failure(error: Exception) = ReviewTask<T>(null, error)
    }
}
