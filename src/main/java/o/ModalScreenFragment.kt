/*
 * Shows a modal screen described by the ModalScreenDefinition that newInstance stores in the
 * fragment's arguments. onCreateScreenView inflates a data-bound layout, binds a lazily created
 * ModalScreenViewModel, builds the content component and, if the component offers a header view,
 * moves that view into the header area. It wires the close button to the definition's close action
 * and performs each action event from the view model once. The wrapContent flag picks wrapping or
 * filling heights here, and in newInstance it decides whether the background gets a hold
 * transition.
 */
package o

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlin.LazyThreadSafetyMode

class ModalScreenFragment : BaseScreenFragment() {
    lateinit var binding: ModalScreenBinding
    /**
     * ViewModelInitializer builds this on first read. LazyThreadSafetyMode.NONE does no locking,
     * so it should be read from one thread only.
     */
    val viewModelLazy: Lazy<ViewModelBase> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this).create() }

    /**
     * ViewModelInitializer requests ModalScreenViewModel::class, which is the type this cast
     * expects.
     */
    override fun screenViewModel(): BaseScreenViewModel {
        return viewModelLazy.value as ModalScreenViewModel
    }

    override fun onCreateScreenView(inflater: LayoutInflater, group: ViewGroup?): View {
        // The view is not attached to group here; the binding root is returned at the end.
        val inflated: ViewDataBinding = DataBindingInflater.inflate(inflater, 2131558562, group, false)
        this.binding = inflated as ModalScreenBinding
        binding.setViewModel(viewModelLazy.value as ModalScreenViewModel)
        // Property index 0 holds the definition that newInstance stored. The same read is repeated
        // below for closeAction and wrapContent.
        val content = (screenDelegate.getValue(this, BaseScreenFragment.delegatedProperties[0]) as ModalScreenDefinition)
            .content
        // With null content, no component is created, the header check is skipped, and the content
        // container stays empty.
        if (content != null) {
            attachComponent(
                (componentFactories.value as ComponentFactoryProvider).componentFactory()
                    .createComponent(this, content, binding.contentContainer)
            )
            // This check and the addView below read the inherited component property after
            // attachComponent has run.
            if (component is HeaderComponent) {
                val headerComponent = component as HeaderComponent
                val createTabView: View? =
                    headerComponent.createHeaderView(null)
                // Only a non-null header view changes the layout. The header's left padding
                // becomes 0 and its bottom padding comes from a dimension resource, the title's
                // left padding comes from a dimension, and the extra container is shown holding
                // the view.
                if (createTabView != null) {
                    binding.headerLayout.setPadding(
                        0,
                        binding.headerLayout.paddingTop,
                        binding.headerLayout.paddingRight,
                        getResources().getDimensionPixelSize(2131165528)
                    )
                    binding.titleView.setPadding(
                        getResources().getDimensionPixelSize(2131165522),
                        binding.titleView.paddingTop,
                        binding.titleView.paddingRight,
                        binding.titleView.paddingBottom
                    )
                    binding.headerExtraContainer.visibility =
                        View.VISIBLE
                    binding.headerExtraContainer.addView(createTabView)
                }
            }
            binding.contentContainer
                .addView(this.createComponentView(component))
        }
        val action =
            (screenDelegate.getValue(this, BaseScreenFragment.delegatedProperties[0]) as ModalScreenDefinition)
                .closeAction
        // With no closeAction, this code sets no click listener on the close button.
        if (action != null) {
            binding.closeButton.setOnClickListener(
                ActionClickListener(this, action)
            )
        }
        (viewModelLazy.value as ModalScreenViewModel).eventHolder.actionEvent
            .observe(this, object : ValueObserver {
                // Each event is handled only once.
                fun handleEvent(event: OneTimeEvent?) {
                    if (event != null) {
                        val eventContent: Any?
                        if (event.handled) {
                            eventContent = null
                        } else {
                            event.handled = true
                            eventContent = event.content
                        }
                        // A fresh event whose content is null is still consumed, but no action
                        // runs.
                        if (eventContent != null) {
                            this@ModalScreenFragment.performAction(eventContent as ScreenAction)
                        }
                    }
                }

                override fun onChanged(value: Any?) {
                    handleEvent((value as OneTimeEvent?))
                }
            })
        val layoutParams =
            binding.modalContainer.layoutParams
        val contentParams = binding.contentContainer.layoutParams
        // When wrapContent is true, both containers get height -2 (WRAP_CONTENT). Otherwise the
        // modal fills its parent (-1, MATCH_PARENT), and the content gets height 0 with weight 1,
        // so it takes the space its LinearLayout siblings leave.
        if ((screenDelegate.getValue(this, BaseScreenFragment.delegatedProperties[0]) as ModalScreenDefinition)
                .wrapContent
        ) {
            layoutParams.height = -2
            (contentParams as LinearLayout.LayoutParams).height = -2
        } else {
            layoutParams.height = -1
            val params: LinearLayout.LayoutParams = contentParams as LinearLayout.LayoutParams
            params.height = 0
            params.weight = 1.0f
        }
        // Reassigning the params applies the new heights. Changing the object alone does not
        // request a new layout.
        binding.modalContainer.layoutParams =
            layoutParams
        binding.contentContainer.layoutParams = contentParams
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        ActivityHelper.onActivityPaused(
                getActivity()
        )
    }

    companion object {
        /**
         * Static entry point that only forwards the action to the fragment's performAction.
         */
        @JvmStatic
        fun handleActionClick(fragment: ModalScreenFragment, action: ScreenAction) {
            fragment.performAction(action)
        }

        fun newInstance(
            startCameraMode: ModalScreenDefinition,
            numberFrame: ScreenParameters, context: Context
        ): ModalScreenFragment {
            val fragment = ModalScreenFragment()
            // Index 0 holds the definition that onCreateScreenView and OwnerStateLambda read back.
            // Index 1 holds the screen parameters.
            ArgumentDelegate.setValue(fragment,
                BaseScreenFragment.delegatedProperties[0],
                startCameraMode as ScreenDefinition)
            ArgumentDelegate.setValue(fragment,
                BaseScreenFragment.delegatedProperties[1],
                numberFrame)
            // When the system animator scale is 0, animations are off and no enter transition is
            // set. If the setting is missing, the default 1.0 applies.
            val duration = Settings.Global.getFloat(context.getContentResolver(),
                "animator_duration_scale", 1.0f)

            if (duration > 0) {
                val transitionSet = TransitionGroup()
                transitionSet.setDuration(300)
                // For example, scale 1 with wrapContent true gives a 300 ms set with two
                // transitions, background hold and container. With wrapContent false, the set has
                // only the container transition.
                if (startCameraMode.wrapContent) {
                    val backgroundTransition = HoldTransition()
                    backgroundTransition.addTarget(R.id.screenModalBackground)
                    transitionSet.addTransition(backgroundTransition)
                }
                val containerTransition = ContainerTransition()
                containerTransition.addTarget(R.id.screenModalContainer)
                transitionSet.addTransition(containerTransition)
                fragment.setEnterTransition(transitionSet)
            }
            return fragment
        }
    }

    // Keeps its target fully opaque while the transition runs.
    class HoldTransition : VisibilityTransition() {

        override fun onAppear(
            sceneRoot: ViewGroup?,
            view: View,
            startValues: TransitionState?,
            endValues: TransitionState?
        ): Animator {
            // Start and end alpha are equal, so the animator runs without changing how the view
            // looks.
            return ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 1.0f);
        }

        override fun onDisappear(
            sceneRoot: ViewGroup?, view: View,
            startValues: TransitionState?
        ): Animator {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 1.0f);
        }
    }
}
