package o

/**
 * The handle for activity results that a module's scope holds; the converter lambdas of o
 * (ResultProviderLambda, ActivityResultResolver) fetch it from the scope on every call.
 */
interface ActivityResultHandle

/** Resolves the ActivityResultHandle definition in this scope. */
fun ModuleScope.getActivityResultHandle(): ActivityResultHandle = get(ActivityResultHandle::class, null)
