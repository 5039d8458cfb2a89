/*
 * Builds deferred, retrying calls onto a ReferenceParser for screen managers, list elements and
 * actions. Each call is wrapped in an Outcome that holds either the returned value or the caught
 * exception. A factory only captures its arguments. The service lookup and the "setup" handler
 * lookup run when the returned lambda is invoked, and the parser call runs only once the resulting
 * Deferred is started or awaited. Work runs on Dispatchers.IO inside GlobalScope, so it is not
 * bound to the caller's scope, and all twelve factories share one loop shape that differs only in
 * lookup key, parser method and result type.
 */
package parser

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// Each factory returns a lazy call that resolves a ReferenceParser and repeats it while the "setup" handler asks for a retry.
object ReferenceParserRequests {

    /**
     * Calling this does no work; key and items, including a null items, are captured and passed
     * unchanged to screenManager on every attempt.
     */
    @JvmStatic
    fun screenManager(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ScreenManagerResult>> {
        // Each invocation of this lambda does a fresh lookup and returns a new Deferred, so
        // invoking it twice runs the work twice, while awaiting one Deferred twice yields the same
        // stored Outcome.
        return {
            val screenManager = activated.get(ReferenceParser::class, "getScreenManager")
            // Both lookups sit outside the try, so any exception they throw comes out of the
            // lambda itself rather than being captured in an Outcome.
            val retryStrategy = activated.handler("setup")
            // CoroutineStart.LAZY holds the body until start() or await() is called; without it
            // the parser call would begin as soon as the lambda returns.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ScreenManagerResult>
                // The do-while guarantees at least one attempt, and shouldRetry sees every
                // Outcome, success or failure; if it returns true twice and then false, the parser
                // is called three times and the third Outcome is returned.
                do {
                    result = try {
                        Outcome(screenManager.screenManager(key, items))
                    } catch (e: Exception) {
                        // Only Exception subclasses become a failed Outcome; an Error thrown by
                        // the parser escapes the loop and fails the Deferred instead.
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                // The last Outcome, the one shouldRetry declined to repeat, becomes the Deferred's
                // value.
                result
            }
        }
    }

    /**
     * Same flow as screenManager, with its own lookup key and protectedScreenManager called on
     * each attempt.
     */
    @JvmStatic
    fun protectedScreenManager(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ScreenManagerResult>> {
        return {
            val screenManager = activated.get(ReferenceParser::class, "getScreenManagerProtected")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ScreenManagerResult>
                do {
                    result = try {
                        // Every retry repeats this call with the very same key and items, since
                        // nothing in the loop changes them.
                        val output = screenManager.protectedScreenManager(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same flow with the public lookup key; a retried call reuses the same resolved instance,
     * because the lookup ran once before the coroutine started.
     */
    @JvmStatic
    fun publicScreenManager(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ScreenManagerResult>> {
        return {
            val screenManager = activated.get(ReferenceParser::class, "getScreenManagerPublic")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ScreenManagerResult>
                do {
                    result = try {
                        val output = screenManager.publicScreenManager(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same flow with the signed lookup key and signedScreenManager.
     */
    @JvmStatic
    fun signedScreenManager(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ScreenManagerResult>> {
        return {
            val screenManager = activated.get(ReferenceParser::class, "getScreenManagerSigned")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ScreenManagerResult>
                do {
                    result = try {
                        val output = screenManager.signedScreenManager(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * limit and count are not checked here and reach listElements unchanged on every attempt, so a
     * retry repeats the identical request.
     */
    @JvmStatic
    fun listElements(activated: ServiceLocator, key: String, limit: Int, count: Int, items: List<Account>?): () -> Deferred<Outcome<ListResult>> {
        return {
            val screenManager = activated.get(ReferenceParser::class, "getListElements")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ListResult>
                do {
                    result = try {
                        // The explicit ListResult type fixes the Outcome as Outcome<ListResult>,
                        // matching the declared return type of this factory.
                        val output: ListResult = screenManager.listElements(key, limit, count, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * First of the action factories; the result type switches to Outcome<ActionResult>, with the
     * same lazy start and retry loop.
     */
    @JvmStatic
    fun publicAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ActionResult>> {
        return {
            // The resolved object is still a ReferenceParser; only the lookup key and the method
            // called differ from the screen manager factories.
            val actionManager = activated.get(ReferenceParser::class, "getActionPublic")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionResult>
                do {
                    result = try {
                        val output = actionManager.publicAction(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same flow with the plain action lookup key and ReferenceParser.action.
     */
    @JvmStatic
    fun action(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ActionResult>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "getAction")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionResult>
                do {
                    result = try {
                        val output = actionManager.action(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same flow with the signed action lookup key and signedAction.
     */
    @JvmStatic
    fun signedAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ActionResult>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "getActionSigned")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionResult>
                do {
                    result = try {
                        val output = actionManager.signedAction(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same flow with the protected action lookup key and protectedAction.
     */
    @JvmStatic
    fun protectedAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<ActionResult>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "getActionProtected")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionResult>
                do {
                    result = try {
                        val output = actionManager.protectedAction(key, items)
                        Outcome(output)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Silent variants yield Outcome<Unit>, so a caller learns only whether the last attempt threw,
     * not any value from the parser.
     */
    @JvmStatic
    fun silentAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<Unit>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "silentAction")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        actionManager.silentAction(key, items)
                        // Any return value of silentAction is discarded here, and success is
                        // reported as Outcome(Unit) so shouldRetry still receives an Outcome to
                        // judge.
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same silent flow with the protected lookup key and silentProtectedAction.
     */
    @JvmStatic
    fun silentProtectedAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<Unit>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "silentActionProtected")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        actionManager.silentProtectedAction(key, items)
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same silent flow with the public lookup key and silentPublicAction.
     */
    @JvmStatic
    fun silentPublicAction(activated: ServiceLocator, key: String, items: List<Account>?): () -> Deferred<Outcome<Unit>> {
        return {
            val actionManager = activated.get(ReferenceParser::class, "silentActionPublic")
            val retryStrategy = activated.handler("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        actionManager.silentPublicAction(key, items)
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(exception = e)
                    }
                } while (retryStrategy.shouldRetry(result))
                result
            }
        }
    }
}
