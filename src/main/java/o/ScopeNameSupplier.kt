package o

import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier

/**
 * Builds the log message for creating a scope with the given id and qualifier.
 */
public class ScopeNameSupplier(
    private val id: String,
    private val qualifier: Qualifier
) : Function0<String> {
    /**
     * Formatted only when invoked; qualifier appears through its toString.
     */
    fun message(): String = "|- create scope - id:'$id' q:$qualifier"
    override operator fun invoke(): String = message()
}
