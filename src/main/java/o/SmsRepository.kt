package o

import kotlinx.coroutines.CoroutineScope

/** Where an SMS code step reads its state (by session id) and sends the code typed. */
interface SmsRepository {
    suspend fun fetch(id: String, scope: CoroutineScope): Any?

    suspend fun submit(text: String?, scope: CoroutineScope): Any?
}
