package o

/**
 * What o.ExitInfoResolver resolves from a component's scope: the provider of the app's exit
 * information, as a module of the DI container defines it.
 */
interface ExitInfoProvider
