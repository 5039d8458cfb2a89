/*
 * Holds one process-wide container and starts it once. startKoin holds a lock on this object while
 * it creates the application and refuses a second start. It publishes the container before running
 * the configuration block, so the block can already reach it through koin(), and then creates the
 * eager instances.
 */
package app

object GlobalContainerContext : ContainerContext {
    @JvmField
    var koinApplication: DependencyContainer? = null

    override fun koin() = koinApplication ?: error("KoinApplication has not been started")

    override fun startKoin(block: ContainerApplication.() -> Unit): ContainerApplication {
        return synchronized(this) {
            val koinApplication = ContainerApplication.create()
            if (GlobalContainerContext.koinApplication != null) throw ApplicationAlreadyStartedException("A Koin Application has already been started")
            GlobalContainerContext.koinApplication = koinApplication.container
            block(koinApplication)
            koinApplication.container.run {

                // The message is logged only when the logger's level is at or before INFO in
                // LogLevel order.
                if (logger.level.compareTo(LogLevel.INFO) <= 0) logger.log(LogLevel.INFO, "create eager instances ...")
                // Eager creation is only timed when debug output is enabled
                if (logger.level.compareTo(LogLevel.DEBUG) <= 0) {
                    // measureDuration returns a pair, and its second element is logged as the
                    // elapsed milliseconds.
                    val dur = measureDuration { instanceStore.createEagerInstances(instanceStore.eagerInstances) }.second
                    if (logger.level.compareTo(LogLevel.DEBUG) <= 0) logger.log(LogLevel.DEBUG, "eager instances created in $dur ms")
                } else {
                    instanceStore.createEagerInstances(instanceStore.eagerInstances)
                    instanceStore.eagerInstances.clear()
                }
            }
            koinApplication
        }
    }
}
