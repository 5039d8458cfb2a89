package o

/**
 * An action that carries named parameters.
 */
interface ParamAction {
    var params: List<KeyValue>?
}
