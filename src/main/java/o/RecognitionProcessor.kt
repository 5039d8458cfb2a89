package o

/**
 * What runs a recognition for a component; RecognitionProcessLambda resolves it from the
 * component's scope.
 */
interface RecognitionProcessor
