/*
 * Helpers for dependency definitions: one raises a DuplicateDefinitionException naming the
 * definition's type and path, and one flattens nested modules.
 */
@file:JvmName("DefinitionUtils")

package app

fun checkNotDefined(definition: Definition<*>, path: String) {
  throw DuplicateDefinitionException("Already existing definition for ${definition.type} at $path")
}

/**
 * Walks the modules depth-first, placing each module's includes before the remaining ones. The
 * result holds every module reached. Because += on a read-only Set makes a new set, the caller's
 * res is left unchanged.
 */
fun flatten(
  getNotFlattenedDefinitions: List<DependencyModule>,
  res: Set<DependencyModule>
): Set<DependencyModule> {
  var getNotFlattenedDefinitionsNotEmpty = getNotFlattenedDefinitions
  var resNotEmpty = res
  while (getNotFlattenedDefinitionsNotEmpty.isNotEmpty()) {
    val def =
      getNotFlattenedDefinitionsNotEmpty.firstOrNull() ?: throw IllegalStateException("Flatten - No head element in list")
    getNotFlattenedDefinitionsNotEmpty = getNotFlattenedDefinitionsNotEmpty.subList(1, getNotFlattenedDefinitionsNotEmpty.size)
    if (def.includes.isEmpty()) {
      resNotEmpty += def
    } else {
      getNotFlattenedDefinitionsNotEmpty = def.includes + getNotFlattenedDefinitionsNotEmpty
      resNotEmpty += def
    }
  }
  return resNotEmpty
}
