/*
 * A model node whose child entries are the base entries followed by those of its optional primary
 * and secondary groups.
 */
package o

public class GroupedNode(
  model: GroupedModel,
) : ModelNode<GroupedModel>(model) {
  internal var primaryGroup: ChildGroup? = null

  internal var secondaryGroup: ChildGroup? = null

  public val listeners: ListenerSet<ChangeListener> = ListenerSet()

  public override fun childEntries(): List<ChildEntry> {
    return ChildList(super.childEntries()).also { res ->
      res.addAll(primaryGroup?.entries() ?: emptyList())
      res.addAll(secondaryGroup?.entries() ?: emptyList())
    }
  }
}
