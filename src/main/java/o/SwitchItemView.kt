/*
 * Inflates a settings row with a title, an optional subtitle and a switch, adds it to a given
 * container, and exposes the switch for later state changes.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.widget.CompoundButton
import android.widget.TextView

class SwitchItemView: SettingsItem {
	public val switchView: CompoundButton
	private val titleView: TextView
	private val subtitleView: TextView

	public override fun getTitleView(): TextView = titleView

	public override fun getSubtitleView(): TextView = subtitleView

	/**
	 * The row is inflated detached and then added to the container by hand. The title also serves
	 * as the row's content description, and the switch gets its state before its listener is
	 * attached, so the initial value fires no callback.
	 */
	constructor(title: String, subtitle: String?, isChecked: Boolean, onItemSelected: ((SettingsItem) -> Unit)?, onCheckedChange: CompoundButton.OnCheckedChangeListener, id: Int, context: android.content.Context?, viewContainer: android.view.ViewGroup) : super(onItemSelected, id) {
		val inflatedView = android.view.LayoutInflater.from(context).inflate(2131558634, viewContainer, false)
		titleView = inflatedView.findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textTitle)!!
		subtitleView = inflatedView.findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textSubtitle)!!
		inflatedView.contentDescription = title
		switchView = inflatedView.findViewById<CompoundButton>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.switchView)!!
		switchView.isChecked = isChecked
		switchView.setOnCheckedChangeListener(onCheckedChange)
		viewContainer.addView(inflatedView)
		setTexts(title, subtitle)
	}

}
