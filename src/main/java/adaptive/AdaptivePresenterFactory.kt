/*
 * Maps each adaptive element, by the string its getType() returns, to a newly built presenter that
 * shows that element inside a parent ViewGroup. The single stateless factory object implements the
 * TabFactory contract through createTabView. That method requires a non-null parent and tests the
 * segmented scan type first. It then looks the type up in a large table of app-level presenters,
 * then in a second table of core group, decorator and broadcast receiver presenters, and finally
 * falls back to AEUnknownPresenter. Each match casts the element to the model class imported under
 * that alias and hands it, with the context and usually the parent, to the presenter's
 * constructor.
 */
package adaptive

import common.AEContext
import common.AEElement
import common.Presenter as ElementPresenter
import common.TabFactory as PresenterFactory
import android.view.ViewGroup

import common.AECheckboxElement as AEInputCheckbox
import common.AEDecorator
import common.AEDecoratorAction
import common.AEDecoratorLayoutConstraints as AEDecoratorConstraint
import common.AEDecoratorLongClickAction
import common.AEImageElement as AEImage
import common.AEInputRadiosElement as AEInputRadios
import common.AEInputSwitchElement as AEInputSwitch
import common.AEItemActionElement as AEItemAction
import common.AEItemListElement as AEInputItemListSelector
import common.ActionBarTemplate as AEActionBar
import common.BankCardPickerElement as AEBankCardPicker
import common.BarBreakdownElement as AEChartBarBreakdown
import common.BarCategoryElement as AEChartBarCategory
import common.BarcodeTemplate as AEBarcode
import common.ScanGroupModel as AEGroupSegmentedScan
import common.BroadcastModel as AEBroadcastReceiver
import common.ButtonTemplate as AEButton
import common.DateSelectorModel as AEInputDateSelector
import common.ElementGroupModel as AEGroupElevatedFooter
import common.ExchangeRateElement as AEExchangeRate
import common.ExposedGroupModel as AEGroupCollapsibleExposed
import common.GooglePayWalletData as GPayWallet
import common.HelperElement as AEHelper
import common.IconPickerModel as AEIconPicker
import common.InputElementModel as AEInputListSelector
import common.InputFormGroupModel as AEGroupInputForm
import common.ListModel as AEList
import common.PaymentGroupModel as AEGroupCollapsiblePayment
import common.SimplePickerModel as AESimplePicker
import common.PresenterModel as AELabelHTML
import common.PresenterModel as AEPromoBannerSquare
import common.PresenterModel as AEPromoCard
import common.PresenterModel as AESeparator
import common.ProductPickerModel as AEProductPicker
import common.ProductStateModel as AEProductState
import common.ProgressBarElement as AEProgressBar
import common.PromoCompactElement as AEPromoBannerCompact
import common.PromoElement as AEPromoBanner
import common.PromoExpandedElement as AEPromoBannerExpanded
import common.PromoMessageElement as AEPromoMessage
import common.PromoWithButtonElement as AEPromoBannerWithButton
import common.ReorderableListState as AEReorderableList
import common.RoundedGroupModel as AEGroupRounded
import common.SplitTransactionModel as AESplitTransaction
import common.TextInputElement as AEInputText
import common.ToolbarElementData as AEToolbar
import common.TreePickerValue as AETreePicker
import common.ValueHolderValue as AEValueHolder
import model.AEGroupVertical
import o.BarOverviewHorizontalModel as AEChartBarOverviewHorizontal
import o.BarOverviewModel as AEChartBarOverview
import o.BubbleModel as AEChartBubble
import o.DetailsModel as AEGroupCollapsibleDetails
import o.ElementModel as AESMSReceiver
import o.TabsGroupElement as AEGroupTabs
import o.WebElementModel as AEWebView
import shared.AccountPickerElement as AEAccountPicker
import shared.AnimationItem as AEAnimation
import shared.AsyncGroupModel as AEGroupAsync
import shared.AsyncGroupModel as AEGroupAsyncProtected
import shared.AsyncGroupModel as AEGroupAsyncPublic
import shared.ConstraintGroupModel as AEGroupConstraint
import shared.ElementData as AESimpleListSelector
import shared.GridListElement as AEGridList
import shared.HalfCircleChartElement as AEChartPipeHalfCircle
import shared.HorizontalGroupModel as AEGroupHorizontal
import shared.HorizontalPipeChartElement as AEChartPipeHorizontal
import shared.LabelItem as AELabel
import shared.LabelNotificationBadgeElement as AELabelNotificationBadge
import shared.LabelTimerElement as AELabelTimer
import shared.LineChartElement as AEChartLine
import shared.RadioListElement as AERadioList
import shared.ValidatorGroupModel as AEGroupValidator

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
object AdaptivePresenterFactory : PresenterFactory {

    /**
     * Creates the presenter for the element's type; unknown types get an AEUnknownPresenter.
     * @return ElementPresenter
     */
    override fun createTabView(context: AEContext, item: AEElement, parent: ViewGroup?): ElementPresenter {
        // The not-null assertion throws a NullPointerException when no parent is given, before any
        // type is looked at. After it, Kotlin smart-casts parent to a non-null ViewGroup, so every
        // constructor below can take it directly. The assertion also applies to the AELabel and
        // AEAnimation branches, whose views are built without the parent, and to the unknown-type
        // fallback. Callers must therefore always pass a parent, even for element types whose
        // presenter would not use it.
        parent!!
        // Matching is exact, case-sensitive string equality on getType(), and the string alone
        // picks the presenter; the element's class is only checked afterwards by the cast. Several
        // aliases name one class: AELabelHTML, AEPromoBannerSquare, AEPromoCard and AESeparator
        // are all common.PresenterModel, and the three AEGroupAsync aliases are all
        // shared.AsyncGroupModel. So a PresenterModel reporting "AEPromoCard" gets
        // AEPromoCardPresenter, while one reporting "AESeparator" gets AESeparatorPresenter. If
        // the type string names a branch whose class the element is not, the as cast throws
        // ClassCastException instead of falling back to AEUnknownPresenter.
        return when {
            // Branches are tried top to bottom and the first match wins: this segmented scan test,
            // then the app-level table, then the core table nested in its else, then
            // AEUnknownPresenter. A type string listed in more than one table therefore always
            // resolves to the earlier table, so moving an entry between tables can change which
            // presenter class is built. getType() is evaluated again for each when, so it is
            // expected to return the same value on every call for one element. Every branch result
            // is cast to ElementPresenter so all branches share the declared return type.
            item.getType() == "AEGroupSegmentedScan" -> // segmented scan is checked before all other types

                AEGroupSegmentedScanPresenter(context, item as AEGroupSegmentedScan, parent) as ElementPresenter

            else -> when (item.getType()) {
                "AEInputText" -> AEInputTextPresenter(context, item as AEInputText, parent) as ElementPresenter
                "AESeparator" -> AESeparatorPresenter(context, item as AESeparator, parent) as ElementPresenter
                "AEChartBarOverview" -> AEChartBarOverviewPresenter(context, item as AEChartBarOverview, parent) as ElementPresenter
                "AESplitTransaction" -> AESplitTransactionPresenter(context, item as AESplitTransaction, parent) as ElementPresenter
                "AEPromoBannerSquare" -> AEPromoBannerSquarePresenter(context, item as AEPromoBannerSquare, parent) as ElementPresenter
                "AEValueHolder" -> AEValueHolderPresenter(context, item as AEValueHolder, parent) as ElementPresenter
                "AEGroupElevatedFooter" -> AEGroupElevatedFooterPresenter(context, item as AEGroupElevatedFooter, parent) as ElementPresenter
                "AEAccountPicker" -> AEAccountPickerPresenter(context, item as AEAccountPicker, parent) as ElementPresenter
                "AETreePicker" -> AETreePickerPresenter(context, item as AETreePicker, parent) as ElementPresenter
                "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(context, item as AEChartBarOverviewHorizontal, parent) as ElementPresenter
                "AEInputDateSelector" -> AEInputDateSelectorPresenter(context, item as AEInputDateSelector, parent) as ElementPresenter
                "AEChartBubble" -> AEChartBubblePresenter(context, item as AEChartBubble, parent) as ElementPresenter
                "AEToolbar" -> AEToolbarPresenter(context, item as AEToolbar, parent) as ElementPresenter
                "AEDigitalWallet" -> (item as AEDigitalWallet).let {
                    // Inside let, it is the element already cast to AEDigitalWallet, and the
                    // wallet data then chooses the presenter. For example, wallet data that is a
                    // GPayWallet (common.GooglePayWalletData) yields AEDigitalWalletGPayPresenter.
                    // Any other wallet data class, including null because an is check on null is
                    // false, yields AEUnknownPresenter built from the same item. The let block's
                    // result is cast to ElementPresenter once, after the inner when picks a
                    // branch. Supporting another wallet kind means adding an is branch here, and a
                    // matching one in the AEDigitalWalletStatus branch.
                    when (it.digitalWalletData) {
                        is GPayWallet -> AEDigitalWalletGPayPresenter(context, it, parent)
                        else -> AEUnknownPresenter(context, item, parent)
                    }
                } as ElementPresenter

                "AEGroupTabs" -> AEGroupTabsPresenter(context, item as AEGroupTabs, parent) as ElementPresenter
                "AEGroupAsyncPublic" -> AEGroupAsyncPublicUCIPresenter(context, item as AEGroupAsyncPublic, parent) as ElementPresenter
                "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(context, item as AEChartPipeHalfCircle, parent) as ElementPresenter
                "AEInputAmount" -> AEInputAmountPresenter(context, item as AEInputAmount, parent) as ElementPresenter
                "AEGroupAsync" -> AEGroupAsyncUCIPresenter(context, item as AEGroupAsync, parent) as ElementPresenter
                "AEInputItemListSelector" -> AEInputItemListSelectorPresenter(context, item as AEInputItemListSelector, parent) as ElementPresenter
                "AEPromoBanner" -> AEPromoBannerPresenter(context, item as AEPromoBanner, parent) as ElementPresenter
                "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(context, item as AEChartBarBreakdown, parent) as ElementPresenter
                "AERadioList" -> AERadioListPresenter(context, item as AERadioList, parent) as ElementPresenter
                "AEItemAction" -> AEItemActionPresenter(context, item as AEItemAction, parent) as ElementPresenter
                "AEProductState" -> AEProductStatePresenter(context, item as AEProductState, parent) as ElementPresenter
                "AEImage" -> AEImagePresenter(context, item as AEImage, parent) as ElementPresenter
                "AELabel" -> AELabelView(context, item as AELabel) as ElementPresenter
                "AEGroupRounded" -> AEGroupRoundedPresenter(context, item as AEGroupRounded, parent) as ElementPresenter
                "AEPromoCard" -> AEPromoCardPresenter(context, item as AEPromoCard, parent) as ElementPresenter
                "AEReorderableList" -> AEReorderableListPresenter(context, item as AEReorderableList, parent) as ElementPresenter
                "AEInputRadios" -> AEInputRadiosPresenter(context, item as AEInputRadios, parent) as ElementPresenter
                "AEInputSwitch" -> AEInputSwitchPresenter(context, item as AEInputSwitch, parent) as ElementPresenter
                "AEDigitalWalletStatus" -> (item as AEDigitalWalletStatus).let {
                    // Mirrors the AEDigitalWallet branch, except that a GPayWallet here gets the
                    // status presenter instead of the wallet presenter. The element is first cast
                    // to AEDigitalWalletStatus, which throws ClassCastException if the type string
                    // and the class disagree. Wallet data that is null or any class other than
                    // GPayWallet again falls back to AEUnknownPresenter. That fallback receives
                    // the original item, not the cast value, and still gets the non-null parent
                    // checked at the top.
                    when (it.digitalWalletData) {
                        is GPayWallet -> AEDigitalWalletStatusGPayPresenter(context, it, parent)
                        else -> AEUnknownPresenter(context, item, parent)
                    }
                } as ElementPresenter

                "AEBarcode" -> AEBarcodePresenter(context, item as AEBarcode, parent) as ElementPresenter
                "AEPromoBannerWithButton" -> AEPromoBannerWithButtonPresenter(context, item as AEPromoBannerWithButton, parent) as ElementPresenter
                "AELabelHTML" -> AELabelHtmlPresenter(context, item as AELabelHTML, parent) as ElementPresenter
                "AELabelNotificationBadge" -> AELabelNotificationBadgePresenter(context, item as AELabelNotificationBadge, parent) as ElementPresenter
                "AEExchangeRate" -> AEExchangeRatePresenter(context, item as AEExchangeRate, parent) as ElementPresenter
                "AEGroupCollapsibleDetails" -> AEGroupCollapsibleDetailsPresenter(context, item as AEGroupCollapsibleDetails, parent) as ElementPresenter
                "AEPromoMessage" -> AEPromoMessagePresenter(context, item as AEPromoMessage, parent) as ElementPresenter
                "AEGridList" -> AEGridListPresenter(context, item as AEGridList, parent) as ElementPresenter
                "AEButton" -> AEButtonPresenter(context, item as AEButton, parent) as ElementPresenter
                "AEProductPicker" -> AEProductPickerPresenter(context, item as AEProductPicker, parent) as ElementPresenter
                "AEHelper" -> AEHelperPresenter(context, item as AEHelper, parent) as ElementPresenter
                "AEActionBar" -> AEActionBarPresenter(context, item as AEActionBar, parent) as ElementPresenter
                "AELabelTimer" -> AELabelTimerPresenter(context, item as AELabelTimer, parent) as ElementPresenter
                "AEBankCardPicker" -> AEBankCardPickerPresenter(context, item as AEBankCardPicker, parent) as ElementPresenter
                "AEPromoBannerExpanded" -> AEPromoBannerExpandedPresenter(context, item as AEPromoBannerExpanded, parent) as ElementPresenter
                "AESMSReceiver" -> AESMSReceiverPresenter(context, item as AESMSReceiver, parent) as ElementPresenter
                "AEProgressBar" -> AEProgressBarPresenter(context, item as AEProgressBar, parent) as ElementPresenter
                "AEPromoBannerCompact" -> AEPromoBannerCompactPresenter(context, item as AEPromoBannerCompact, parent) as ElementPresenter
                "AEInputListSelector" -> AEInputListSelectorPresenter(context, item as AEInputListSelector, parent) as ElementPresenter
                "AEWebView" -> AEWebViewPresenter(context, item as AEWebView, parent) as ElementPresenter
                "AESimplePicker" -> AESimplePickerPresenter(context, item as AESimplePicker, parent) as ElementPresenter
                "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(context, item as AEChartPipeHorizontal, parent) as ElementPresenter
                "AEGroupCollapsibleExposed" -> AEGroupCollapsibleExposedPresenter(context, item as AEGroupCollapsibleExposed, parent) as ElementPresenter
                "AEInputCheckbox" -> AEInputCheckboxPresenter(context, item as AEInputCheckbox, parent) as ElementPresenter
                "AESimpleListSelector" -> AESimpleListSelectorView(context, item as AESimpleListSelector, parent) as ElementPresenter
                "AEAnimation" -> AEAnimationView(context, item as AEAnimation) as ElementPresenter
                "AEBarcodeEncrypted" -> AEBarcodeEncryptedPresenter(context, item as AEBarcodeEncrypted, parent) as ElementPresenter
                "AEIconPicker" -> AEIconPickerPresenter(context, item as AEIconPicker, parent) as ElementPresenter
                "AEList" -> AEListPresenter(context, item as AEList, parent) as ElementPresenter
                "AEGroupInputForm" -> AEGroupInputFormPresenter(context, item as AEGroupInputForm, parent) as ElementPresenter
                "AEChartBarCategory" -> AEChartBarCategoryPresenter(context, item as AEChartBarCategory, parent) as ElementPresenter
                "AEGroupCollapsiblePayment" -> AEGroupCollapsiblePaymentPresenter(context, item as AEGroupCollapsiblePayment, parent) as ElementPresenter
                "AEChartLine" -> AEChartLinePresenter(context, item as AEChartLine, parent) as ElementPresenter
                "AEGroupAsyncProtected" -> AEGroupAsyncProtectedUCIPresenter(context, item as AEGroupAsyncProtected, parent) as ElementPresenter

                else ->

                    when (item.getType()) {
                        "AEDecoratorConstraint" ->

                            AEDecoratorConstraintPresenter(context, item as AEDecoratorConstraint, parent) as ElementPresenter

                        "AEGroupHorizontal" -> AEGroupHorizontalPresenter(context, item as AEGroupHorizontal, parent) as ElementPresenter
                        "AEGroupAsyncPublic" -> AEGroupAsyncPublicPresenter(context, item as AEGroupAsyncPublic, parent) as ElementPresenter
                        "AEGroupValidator" -> AEGroupValidatorPresenter(context, item as AEGroupValidator, parent) as ElementPresenter
                        "AEGroupAsync" -> AEGroupAsyncPresenter(context, item as AEGroupAsync, parent) as ElementPresenter
                        "AEGroupVertical" -> AEGroupVerticalPresenter(context, item as AEGroupVertical, parent) as ElementPresenter
                        "AEDecoratorAction" -> AEDecoratorActionPresenter(context, item as AEDecoratorAction, parent) as ElementPresenter
                        "AEDecoratorLongClickAction" -> AEDecoratorLongClickActionPresenter(context, item as AEDecoratorLongClickAction, parent) as ElementPresenter
                        "AEDecorator" -> AEDecoratorPresenter(context, item as AEDecorator, parent) as ElementPresenter
                        "AEGroupConstraint" -> AEGroupConstraintPresenter(context, item as AEGroupConstraint, parent) as ElementPresenter
                        "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(context, item as AEBroadcastReceiver, parent) as ElementPresenter
                        "AEGroupAsyncProtected" -> AEGroupAsyncProtectedPresenter(context, item as AEGroupAsyncProtected, parent) as ElementPresenter

                        else -> AEUnknownPresenter(context, item, parent) as ElementPresenter

                    }
            }
        }
    }
}
