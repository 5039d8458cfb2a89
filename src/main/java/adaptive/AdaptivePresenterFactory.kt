package adaptive

import common.AEContext
import common.AEElement
import common.Presenter
import common.TabFactory
import android.view.ViewGroup

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPublicPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupConstraintPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodeEncryptedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletStatusGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelTimerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProgressBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESMSReceiverPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESimplePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEToolbarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEValueHolderPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBubblePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartLinePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncProtectedUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncPublicUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupInputFormPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupRoundedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEGridListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AERadioListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEReorderableListPresenter
import hr.telleza.android.muci.ui.adaptive.elementsvm.AEAnimationView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AESimpleListSelectorView

/**
 * Factory class to create the appropriate presenter from the received element.
 */
object AdaptivePresenterFactory : TabFactory {

    /**
     * Creates the presenter for the element's type; unknown types get an AEUnknownPresenter.
     * @return Presenter
     */
    override fun createTabView(context: AEContext, item: AEElement, parent: ViewGroup?): Presenter {
        // Fails fast with a NullPointerException when no parent is given, even for the label and
        // animation views that never take one. After this line the compiler treats parent as a
        // non-null ViewGroup, so each presenter below receives it without another check.
        parent!!
        // Selection is by exact, case-sensitive string comparison on getType(), and a when takes
        // the first branch that matches. The search runs in three tiers: the segmented scan, then
        // the table of app presenters, then the table of core presenters. For example,
        // "AEGroupAsync", "AEGroupAsyncPublic" and "AEGroupAsyncProtected" appear in both tables,
        // so they always resolve to the UCI presenters in the first table. Adding a type string to
        // the core table has no effect while the same string is listed in the app table. Each
        // branch casts item to the class its type string names, so an element whose getType()
        // disagrees with its runtime class throws a ClassCastException instead of reaching the
        // unknown presenter. Any type string matched nowhere, including an empty one, ends in
        // AEUnknownPresenter rather than an exception.
        return when {
            // Tested on its own ahead of both tables, so this type is matched before any string in
            // them. Because the string equals no other type below, moving it into a table would
            // select the same presenter.
            item.getType() == "AEGroupSegmentedScan" -> // segmented scan is checked before all other types

                AEGroupSegmentedScanPresenter(context, item as AEGroupSegmentedScan, parent) as Presenter

            else -> when (item.getType()) {
                "AEInputText" -> AEInputTextPresenter(context, item as AEInputText, parent) as Presenter
                "AESeparator" -> AESeparatorPresenter(context, item as AESeparator, parent) as Presenter
                "AEChartBarOverview" -> AEChartBarOverviewPresenter(context, item as AEChartBarOverview, parent) as Presenter
                "AESplitTransaction" -> AESplitTransactionPresenter(context, item as AESplitTransaction, parent) as Presenter
                "AEPromoBannerSquare" -> AEPromoBannerSquarePresenter(context, item as AEPromoBannerSquare, parent) as Presenter
                "AEValueHolder" -> AEValueHolderPresenter(context, item as AEValueHolder, parent) as Presenter
                "AEGroupElevatedFooter" -> AEGroupElevatedFooterPresenter(context, item as AEGroupElevatedFooter, parent) as Presenter
                "AEAccountPicker" -> AEAccountPickerPresenter(context, item as AEAccountPicker, parent) as Presenter
                "AETreePicker" -> AETreePickerPresenter(context, item as AETreePicker, parent) as Presenter
                "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(context, item as AEChartBarOverviewHorizontal, parent) as Presenter
                "AEInputDateSelector" -> AEInputDateSelectorPresenter(context, item as AEInputDateSelector, parent) as Presenter
                "AEChartBubble" -> AEChartBubblePresenter(context, item as AEChartBubble, parent) as Presenter
                "AEToolbar" -> AEToolbarPresenter(context, item as AEToolbar, parent) as Presenter
                "AEDigitalWallet" -> (item as AEDigitalWallet).let {
                    // Only a GPayWallet gets a dedicated presenter. Any other wallet class falls
                    // through to AEUnknownPresenter, and so does a null wallet, since an is check
                    // is false for null. The unknown presenter is given the original item, and the
                    // trailing cast applies to whichever presenter the inner when returns.
                    when (it.wallet) {
                        is GPayWallet -> AEDigitalWalletGPayPresenter(context, it, parent)
                        else -> AEUnknownPresenter(context, item, parent)
                    }
                } as Presenter

                "AEGroupTabs" -> AEGroupTabsPresenter(context, item as AEGroupTabs, parent) as Presenter
                "AEGroupAsyncPublic" -> AEGroupAsyncPublicUCIPresenter(context, item as AEGroupAsyncPublic, parent) as Presenter
                "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(context, item as AEChartPipeHalfCircle, parent) as Presenter
                "AEInputAmount" -> AEInputAmountPresenter(context, item as AEInputAmount, parent) as Presenter
                "AEGroupAsync" -> AEGroupAsyncUCIPresenter(context, item as AEGroupAsync, parent) as Presenter
                "AEInputItemListSelector" -> AEInputItemListSelectorPresenter(context, item as AEInputItemListSelector, parent) as Presenter
                "AEPromoBanner" -> AEPromoBannerPresenter(context, item as AEPromoBanner, parent) as Presenter
                "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(context, item as AEChartBarBreakdown, parent) as Presenter
                "AERadioList" -> AERadioListPresenter(context, item as AERadioList, parent) as Presenter
                "AEItemAction" -> AEItemActionPresenter(context, item as AEItemAction, parent) as Presenter
                "AEProductState" -> AEProductStatePresenter(context, item as AEProductState, parent) as Presenter
                "AEImage" -> AEImagePresenter(context, item as AEImage, parent) as Presenter
                "AELabel" -> AELabelView(context, item as AELabel) as Presenter
                "AEGroupRounded" -> AEGroupRoundedPresenter(context, item as AEGroupRounded, parent) as Presenter
                "AEPromoCard" -> AEPromoCardPresenter(context, item as AEPromoCard, parent) as Presenter
                "AEReorderableList" -> AEReorderableListPresenter(context, item as AEReorderableList, parent) as Presenter
                "AEInputRadios" -> AEInputRadiosPresenter(context, item as AEInputRadios, parent) as Presenter
                "AEInputSwitch" -> AEInputSwitchPresenter(context, item as AEInputSwitch, parent) as Presenter
                "AEDigitalWalletStatus" -> (item as AEDigitalWalletStatus).let {
                    // Same wallet dispatch as for AEDigitalWallet: a GPayWallet gets the status
                    // presenter, and every other wallet, including null, gets AEUnknownPresenter
                    // built from the original item.
                    when (it.wallet) {
                        is GPayWallet -> AEDigitalWalletStatusGPayPresenter(context, it, parent)
                        else -> AEUnknownPresenter(context, item, parent)
                    }
                } as Presenter

                "AEBarcode" -> AEBarcodePresenter(context, item as AEBarcode, parent) as Presenter
                "AEPromoBannerWithButton" -> AEPromoBannerWithButtonPresenter(context, item as AEPromoBannerWithButton, parent) as Presenter
                "AELabelHTML" -> AELabelHtmlPresenter(context, item as AELabelHTML, parent) as Presenter
                "AELabelNotificationBadge" -> AELabelNotificationBadgePresenter(context, item as AELabelNotificationBadge, parent) as Presenter
                "AEExchangeRate" -> AEExchangeRatePresenter(context, item as AEExchangeRate, parent) as Presenter
                "AEGroupCollapsibleDetails" -> AEGroupCollapsibleDetailsPresenter(context, item as AEGroupCollapsibleDetails, parent) as Presenter
                "AEPromoMessage" -> AEPromoMessagePresenter(context, item as AEPromoMessage, parent) as Presenter
                "AEGridList" -> AEGridListPresenter(context, item as AEGridList, parent) as Presenter
                "AEButton" -> AEButtonPresenter(context, item as AEButton, parent) as Presenter
                "AEProductPicker" -> AEProductPickerPresenter(context, item as AEProductPicker, parent) as Presenter
                "AEHelper" -> AEHelperPresenter(context, item as AEHelper, parent) as Presenter
                "AEActionBar" -> AEActionBarPresenter(context, item as AEActionBar, parent) as Presenter
                "AELabelTimer" -> AELabelTimerPresenter(context, item as AELabelTimer, parent) as Presenter
                "AEBankCardPicker" -> AEBankCardPickerPresenter(context, item as AEBankCardPicker, parent) as Presenter
                "AEPromoBannerExpanded" -> AEPromoBannerExpandedPresenter(context, item as AEPromoBannerExpanded, parent) as Presenter
                "AESMSReceiver" -> AESMSReceiverPresenter(context, item as AESMSReceiver, parent) as Presenter
                "AEProgressBar" -> AEProgressBarPresenter(context, item as AEProgressBar, parent) as Presenter
                "AEPromoBannerCompact" -> AEPromoBannerCompactPresenter(context, item as AEPromoBannerCompact, parent) as Presenter
                "AEInputListSelector" -> AEInputListSelectorPresenter(context, item as AEInputListSelector, parent) as Presenter
                "AEWebView" -> AEWebViewPresenter(context, item as AEWebView, parent) as Presenter
                "AESimplePicker" -> AESimplePickerPresenter(context, item as AESimplePicker, parent) as Presenter
                "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(context, item as AEChartPipeHorizontal, parent) as Presenter
                "AEGroupCollapsibleExposed" -> AEGroupCollapsibleExposedPresenter(context, item as AEGroupCollapsibleExposed, parent) as Presenter
                "AEInputCheckbox" -> AEInputCheckboxPresenter(context, item as AEInputCheckbox, parent) as Presenter
                "AESimpleListSelector" -> AESimpleListSelectorView(context, item as AESimpleListSelector, parent) as Presenter
                "AEAnimation" -> AEAnimationView(context, item as AEAnimation) as Presenter
                "AEBarcodeEncrypted" -> AEBarcodeEncryptedPresenter(context, item as AEBarcodeEncrypted, parent) as Presenter
                "AEIconPicker" -> AEIconPickerPresenter(context, item as AEIconPicker, parent) as Presenter
                "AEList" -> AEListPresenter(context, item as AEList, parent) as Presenter
                "AEGroupInputForm" -> AEGroupInputFormPresenter(context, item as AEGroupInputForm, parent) as Presenter
                "AEChartBarCategory" -> AEChartBarCategoryPresenter(context, item as AEChartBarCategory, parent) as Presenter
                "AEGroupCollapsiblePayment" -> AEGroupCollapsiblePaymentPresenter(context, item as AEGroupCollapsiblePayment, parent) as Presenter
                "AEChartLine" -> AEChartLinePresenter(context, item as AEChartLine, parent) as Presenter
                "AEGroupAsyncProtected" -> AEGroupAsyncProtectedUCIPresenter(context, item as AEGroupAsyncProtected, parent) as Presenter

                else ->

                    when (item.getType()) {
                        "AEDecoratorConstraint" ->

                            AEDecoratorConstraintPresenter(context, item as AEDecoratorConstraint, parent) as Presenter

                        "AEGroupHorizontal" -> AEGroupHorizontalPresenter(context, item as AEGroupHorizontal, parent) as Presenter
                        "AEGroupAsyncPublic" -> AEGroupAsyncPublicPresenter(context, item as AEGroupAsyncPublic, parent) as Presenter
                        "AEGroupValidator" -> AEGroupValidatorPresenter(context, item as AEGroupValidator, parent) as Presenter
                        "AEGroupAsync" -> AEGroupAsyncPresenter(context, item as AEGroupAsync, parent) as Presenter
                        "AEGroupVertical" -> AEGroupVerticalPresenter(context, item as AEGroupVertical, parent) as Presenter
                        "AEDecoratorAction" -> AEDecoratorActionPresenter(context, item as AEDecoratorAction, parent) as Presenter
                        "AEDecoratorLongClickAction" -> AEDecoratorLongClickActionPresenter(context, item as AEDecoratorLongClickAction, parent) as Presenter
                        "AEDecorator" -> AEDecoratorPresenter(context, item as AEDecorator, parent) as Presenter
                        "AEGroupConstraint" -> AEGroupConstraintPresenter(context, item as AEGroupConstraint, parent) as Presenter
                        "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(context, item as AEBroadcastReceiver, parent) as Presenter
                        "AEGroupAsyncProtected" -> AEGroupAsyncProtectedPresenter(context, item as AEGroupAsyncProtected, parent) as Presenter

                        else -> AEUnknownPresenter(context, item, parent) as Presenter

                    }
            }
        }
    }
}
