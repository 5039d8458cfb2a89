package o

/**
 * The processor of a group, which the processors of its parts (ThreadProcessor) work for. No
 * caller reads anything of it yet.
 */
class GroupProcessor
