/*
 * Fetches ad topics from the platform Topics API. A TopicsRequest becomes a GetTopicsRequest
 * carrying only its adsSdkName. The callback-based getTopics call is turned into a suspend call.
 * Each returned topic's taxonomy version, model version and id are copied into a TopicEntry inside
 * a TopicsResult.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import callbacks.ContinuationReceiver
import com.applovin.impl.sdk.A_2
import executors.InlineExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(mTopicsManager: TopicsManager) {
    private val topicsManager: TopicsManager = mTopicsManager
    /**
     * Subclasses may override this. The base version sets only adsSdkName on the builder.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val RequestBuilder = A_2.y(RequestFactory.create())
        return RequestBuilder.setAdsSdkName(request.adsSdkName).build()
    }
    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        return requestTopics(request)
    }
    private suspend fun requestTopics(request: TopicsRequest): TopicsResult {
        val buildRequest = buildRequest(request)
        // The coroutine waits here until ContinuationReceiver resumes cont with the platform's
        // response.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
                topicsManager.getTopics(buildRequest, InlineExecutor(1), ContinuationReceiver(cont))
            }
        val ChildTopics = ArrayList<TopicEntry>()
        for (topic in response.topics) {
            ChildTopics.add(TopicEntry(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResult(ChildTopics)
    }
}
