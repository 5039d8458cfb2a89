/*
 * Builds one item view per action in the menu passed to create, tags each view with its position
 * and sends the clicked action to listener. The menu is read from the fragment's arguments through
 * actionMenuDelegate, so it is available again after the fragment is recreated. The listener must
 * be assigned before the first click.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ActionMenuFragment : serializeFilteredAnyProperties(), View.OnClickListener {

  companion object {
    /**
     * Creating the fragment through this function sets actionMenu before onViewCreated reads it.
     */
    fun create(actionMenu: ActionMenu) = ActionMenuFragment().apply {
      this.actionMenu = actionMenu
    }
  }

  val actionMenuDelegate = ArgumentDelegate<ActionMenu>()
  private var actionMenu: ActionMenu by actionMenuDelegate
  /**
   * A click before this is assigned makes the lateinit access throw
   * UninitializedPropertyAccessException.
   */
  lateinit var listener: ActionListener

  private lateinit var binding: ActionMenuBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    read(0, R.style.MdaGoppons)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = getCurrentTokenId.IE_<ActionMenuBinding>(inflater, R.layout.action_menu, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val layoutInflater = LayoutInflater.from(context)
    actionMenu.actions.forEachIndexed { index, action ->
      val actionItemBinding =
        getCurrentTokenId.IE_<ActionItemBinding>(layoutInflater, R.layout.action_item,
          binding.container, false)
      actionItemBinding.setItem(action)
      // The tag holds the item's position in the menu for onClick
      actionItemBinding.root.tag = index
      actionItemBinding.root.setOnClickListener(this)
      // Inserting at index keeps items in menu order, so the third action lands at position 2.
      binding.container.addView(actionItemBinding.root, index)
    }
  }

  override fun onClick(button: View?) {
    // A view whose tag is not an Int makes this cast throw.
    val index = button?.tag as Int
    listener.onAction(actionMenu.actions[index])
    u_()
  }
}
