package app

/** The service that app.ProvidedServiceModule provides as a singleton of the root scope. */
interface ProvidedService

/** The provided service the module makes. */
class ProvidedServiceImpl : ProvidedService
