package o

/**
 * List context.
 * @property elements Current list of elements.
 * @property listElements List elements reference, if any.
 * @property consumedData Consumed data.
 */
data class ListContext(
    var elements: List<ListElement>,
    var listElements: ListElementsReference?,
    var consumedData: ConsumedData
)
