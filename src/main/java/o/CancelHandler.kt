package o

/** The handler of a cancel that the dependency container hands out (CancelServiceLambda). */
interface CancelHandler
