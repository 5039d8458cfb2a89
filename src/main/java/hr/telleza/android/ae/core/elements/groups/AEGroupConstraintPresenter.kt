/*
 * Lays out a constraint group: each ConstraintItemModel in the model gets a child view from the
 * tab factory, a generated view id, and an entry mapping its key to that id. A JsonMerge built
 * from the container then collects, for every item, the fill, center and side-to-side rules plus a
 * width and height fallback, all keyed by that id. Rules name their targets by key, so every child
 * must be added and mapped before any rule is read. After all items are processed, the collected
 * state is passed back to the container.
 */
package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter

import o.JsonMerge
import o.getCurrentTokenId
import shared.BottomSide
import shared.CenterHorizontal
import shared.CenterVertical
import shared.ConstraintGroupModel
import shared.ConstraintItemModel
import shared.EndSide
import shared.FillHorizontal
import shared.FillVertical
import shared.GroupConstraintBinding
import common.AEContext
import shared.StartSide
import shared.TopSide

class AEGroupConstraintPresenter<MODEL : ConstraintGroupModel>(
    host: AEContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(host, model, parent) {

    var groupBinding: GroupConstraintBinding =
        getCurrentTokenId.IE_(
            LayoutInflater.from(host.context),
            hr.telleza.android.ae.core.elements.R.layout.view_adaptive_group_constraint,
            parent,
            false
        )

    override val mBinding: ViewDataBinding
        get() = groupBinding

    override val groupView: ViewGroup
        get() = groupBinding.container

    override fun addCalendars(parent: ViewGroup) {
        val args = host.getComponents().getTabFactory()

        // Dodaj sve view-ove i stvori mapu koja "binda" jedinstveni ključ i id od view-a.
        // Ovaj korak je potreban kako bismo dohvatili id view-a na koji se konstraint veže.
        val ratingsMap = HashMap<String, Int>()
        model.elements
            .filterIsInstance<ConstraintItemModel>()
            .forEach {
                calendars.add(args.createTabView(host, it, parent))
                parent.addView(calendars.last().getView())
                // The id is assigned right after the view is added, and the map stores that id. If
                // two items share a key, the later one overwrites the map entry, so rules
                // targeting that key bind to the last such view.
                calendars.last().getView().id = View.generateViewId()
                ratingsMap[it.key] =
                    calendars.last().getView().id
            }

        val layout = groupBinding.container
        // This is built only after the first loop, so the container already holds every child with
        // its generated id.
        val masterLayout = JsonMerge().also {
            it.write(layout)
        }

        // Each presenter in calendars must be an AEDecoratorConstraintPresenter whose model is a
        // ConstraintItemModel, otherwise the casts throw ClassCastException.
        calendars.forEach { calenda ->
            with(calenda as AEDecoratorConstraintPresenter<*>) {
                // Dohvati id view-a ovog elementa.
                val id = ratingsMap.getValue(
                    (this.model as ConstraintItemModel).key
                )
                // Despite their names, these four record, per side, the target view id of the last
                // side rule on that side. -1 means there was no such rule, and 0 means the rule
                // had no targetKey.
                var bottomMargin = -1
                var endMargin = -1
                var topMargin = -1
                var startMargin = -1
                val paddingBottom = (this.model as ConstraintItemModel).constraints
                // up and down mark a horizontal or vertical fill rule; when set, the matching
                // width or height fallback below is skipped.
                var down = false
                var up = false

                // Prolaz kroz pravila i napravi odgovarajuće konstraint-e.
                // Oznake strana: 3 = top, 4 = bottom, 6 = start, 7 = end.
                paddingBottom.iterator()
                    .forEach {
                        // The margin is read in dp and converted to pixels, so margin 8 on a
                        // display with density 2.0 gives 16. A null margin stays null, which
                        // selects the call without a margin further down.
                        val marginPx = it.margin?.toDouble()?.toInt()?.let { margin ->
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                margin.toFloat(),
                                this.lazyView.value.context.resources.displayMetrics
                            ).toInt()
                        }
                        when (it.side) {
                            is FillHorizontal -> {
                                AEDecoratorConstraintPresenter.writeStart(masterLayout, id, marginPx, true)
                                up = true
                            }
                            is FillVertical -> {
                                AEDecoratorConstraintPresenter.writeStart(masterLayout, id, marginPx, false)
                                down = true
                            }
                            is CenterHorizontal -> {
                                AEDecoratorConstraintPresenter.setPosition(masterLayout, id, marginPx, true)
                            }
                            is CenterVertical -> {
                                AEDecoratorConstraintPresenter.setPosition(masterLayout, id, marginPx, false)
                            }
                            else -> {
                                // getValue throws NoSuchElementException if targetKey names no
                                // ConstraintItemModel in this group. A missing targetKey yields 0.
                                val topToView =
                                    it.targetKey
                                        ?.let { topId -> ratingsMap.getValue(topId) }
                                        ?: 0
                                val fromSide = AEDecoratorConstraintPresenter.toSide(it.side)
                                val targetSide = it.targetSide
                                // Example: a StartSide rule with targetKey "title" and no
                                // targetSide binds this view's start (6) to the end (7) of the
                                // title view. With neither targetKey nor targetSide, it binds to
                                // the same side it starts from.
                                val mTopSide = if (targetSide == null) {
                                    if (it.targetKey == null) {
                                        AEDecoratorConstraintPresenter.toSide(it.side)
                                    } else {
                                        // Bez zadane strane cilja veže se na suprotnu stranu ciljnog view-a.
                                        when (it.side) {
                                            is StartSide -> 7
                                            is EndSide -> 6
                                            is TopSide -> 4
                                            is BottomSide -> 3
                                            else -> -1
                                        }
                                    }
                                } else {
                                    AEDecoratorConstraintPresenter.toSide(targetSide)
                                }

                                // Start/end se ne veže na top/bottom, a ostale strane ne vežu se na start/end.
                                if (
                                    if (fromSide == 6 || fromSide == 7) (mTopSide == 3 || mTopSide == 4).not()
                                    else (mTopSide == 6 || mTopSide == 7).not()
                                ) {
                                    // Without a margin, the four-argument call records the link;
                                    // with one, the five-argument call also passes the pixel
                                    // margin.
                                    when (marginPx) {
                                        null -> masterLayout.IconCompatParcelizer(id, fromSide, topToView, mTopSide)
                                        else -> masterLayout.RemoteActionCompatParcelizer(id, fromSide, topToView, mTopSide, marginPx)
                                    }
                                }

                                // This runs even when the link above was skipped for mixing axes,
                                // so a start rule aimed at a top side still counts as a start
                                // target for the width fallback.
                                when (fromSide) {
                                    3 -> topMargin = topToView
                                    4 -> bottomMargin = topToView
                                    6 -> startMargin = topToView
                                    7 -> endMargin = topToView
                                }
                            }
                        }
                    }
                // Nema horizontalnog popunjavanja? Širina je wrap_content ako nema veza na start/end view-ove.
                if (!up) {
                    // Example: a start rule targeting a view with id 42 leaves startMargin 42, so
                    // the width becomes 0. A start rule with no targetKey leaves 0, so the width
                    // stays WRAP_CONTENT.
                    if (startMargin <= 0 && endMargin <= 0) {
                        masterLayout.RemoteActionCompatParcelizer(id).IconCompatParcelizer.onMultiWindowModeChanged =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        masterLayout.RemoteActionCompatParcelizer(id).IconCompatParcelizer.onMultiWindowModeChanged =
                            0
                    }
                }
                // Nema vertikalnog popunjavanja? Visina je wrap_content ako nema veza na top/bottom view-ove.
                if (!down) {
                    // Same check on the vertical axis: only a top or bottom rule with a real
                    // target id turns the height from WRAP_CONTENT into 0.
                    if (topMargin <= 0 && bottomMargin <= 0) {
                        masterLayout.RemoteActionCompatParcelizer(id).IconCompatParcelizer.onCreate =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        masterLayout.RemoteActionCompatParcelizer(id).IconCompatParcelizer.onCreate =
                            0
                    }
                }
            }
        }
        // This runs once, after every item's constraints and size fallbacks are recorded.
        masterLayout.MediaBrowserCompatCustomActionResultReceiver(layout)
    }
}
