package o

/**
 * Hosts the steps of a form (o.FormStep): it gives them the title and subtitle they show.
 */
interface FormHost {
    fun title(): String?

    fun subtitle(): String?
}
