/*
 * Maps Android layout resource ids to data binding objects for this module's layouts. A static
 * table first turns each `R.layout` id into a small positive constant. The two binding methods
 * then switch on that constant and check the tag stored on the root view before building the
 * matching binding class. A layout id that is not in the table gives null, so the caller can try
 * another mapper; the no-argument `read` lists two such mappers. The table is filled once, when
 * the class loads, and is only read after that.
 */
package hr.telleza.android.muci.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityContactsBinding;
import databinding.ActivityGpaySettingsBinding;
import databinding.ActivityInfoBinding;
import app.LbsMapBindingImpl;
import databinding.ActivityPdfViewerBinding;
import o.ChartPairBinding;
import databinding.DialogActionContactsSelectorBinding;
import databinding.DialogActionListSelectorBinding;
import databinding.DialogActivateCardBinding;
import databinding.DialogCurrencyPickerBinding;
import databinding.DialogProductDetailsBinding;
import app.ActionBarBindingImpl;
import databinding.ElementAeAnimationBinding;
import app.BarcodeBindingImpl;
import app.ButtonBindingImpl;
import databinding.ElementAeChartBarBreakdownBinding;
import o.ChartBarBinding;
import app.ChartBarOverviewBindingImpl;
import o.ChartBarOverviewHorizontalBindingImpl;
import o.BubbleChartBinding;
import o.LineChartBinding;
import o.PipeHalfCircleChartBinding;
import databinding.ElementAeGridListBinding;
import databinding.ElementAeGroupAsyncUciBinding;
import databinding.ElementAeGroupInputFormBinding;
import o.AdaptiveElementBinding;
import o.PickerBinding;
import databinding.ElementAeImageBinding;
import databinding.ElementAeInputAccountNumberBinding;
import databinding.ElementAeInputAmountBinding;
import common.CheckboxBinding;
import common.DateSelectorBinding;
import app.InputItemListSelectorBindingImpl;
import databinding.ElementAeInputListSelectorBinding;
import core.AEInputRadiosBindingImpl;
import app.InputSwitchBindingImpl;
import app.InputTextBindingImpl;
import o.HttpGetRequest;
import app.LabelBindingImpl;
import app.LabelHtmlBindingImpl;
import app.HeaderBinding;
import databinding.ElementAeLabelTimerBinding;
import databinding.ElementAeLabelVmBinding;
import databinding.ElementAeListBinding;
import app.ProductStateBindingImpl;
import databinding.ElementAeProgressBarThickBinding;
import databinding.ElementAeProgressBarThinBinding;
import app.PromoBannerBinding;
import app.PromoBannerCompactBindingImpl;
import o.OverlayBinding;
import o.PromoBannerSquareBindingImpl;
import app.PromoBannerWithButtonBindingImpl;
import databinding.ElementAePromoBannerWithButtonFooterBinding;
import o.PromoCardItemBinding;
import app.ReportFile;
import o.ReportFinalizedBinding;
import databinding.ElementAeSimpleListSelectorBinding;
import databinding.ElementAeSimplePickerBinding;
import databinding.ElementAeSmsReceiverBinding;
import app.SplitTransactionBindingImpl;
import databinding.ElementAeToolbarBinding;
import o.SearchViewBinding;
import o.SpaceBinding;
import databinding.ElementAeViewPagerPickerBinding;
import o.DigitalWalletBinding;
import o.DigitalWalletGPayBinding;
import databinding.ElementAeWalletStatusGpayBinding;
import databinding.ElementAeWebviewBinding;
import databinding.ElementLeAdaptiveElementBinding;
import databinding.ElementLeGridBannerBinding;
import databinding.ElementLeHeaderBinding;
import databinding.ElementLeLoadMoreBinding;
import databinding.ElementLePromoMessageBinding;
import databinding.ElementLeSelectableBinding;
import databinding.ElementLeSimpleTextBinding;
import databinding.ElementLeSwipeActionsBinding;
import databinding.ElementLeTransactionBinding;
import databinding.ElementLeTransactionSwipeBinding;
import databinding.ElementLeUnknownBinding;
import databinding.FragmentActionMenuBottomBinding;
import o.NavigationLayoutBindingImpl;
import app.QrCodeBindingImpl;
import o.ScreenModalBinding;
import ui.SessionScreenBindingImpl;
import databinding.FragmentAdaptiveScreenPanelBinding;
import o.CollapsingHeaderBinding;
import app.CollapsingPagerBindingImpl;
import databinding.FragmentBaseBinding;
import databinding.FragmentContactsBinding;
import databinding.FragmentInfoBinding;
import databinding.FragmentViewPinBinding;
import databinding.ItemActionMenuBinding;
import databinding.ItemAddTransactionSplitBinding;
import app.ContactItemBindingImpl;
import databinding.ItemContactPickerHeaderBinding;
import databinding.ItemExchangeRateBinding;
import databinding.ItemIconPickerBinding;
import o.SettingsRequest;
import o.SettingsV3JsonTransform;
import o.SettingsProvider;
import databinding.ItemProductDetailsBinding;
import databinding.ItemTypeBinding;
import databinding.ItemTypeCheckboxBinding;
import databinding.ProgressDialogUciBinding;
import databinding.ViewAccountPickerItemBinding;
import o.AEGroupCollapsibleBinding;
import app.CollapsibleGroupBindingImpl;
import databinding.ViewAdaptiveGroupCollapsiblePaymentBinding;
import o.FooterBinding;
import app.RoundedGroupBindingImpl;
import databinding.ViewAdaptiveGroupTabsBoxedBinding;
import databinding.ViewAdaptiveGroupTabsLabelBinding;
import databinding.ViewAdaptiveGroupTabsLabelTextBinding;
import databinding.ViewBankCardPickerItemBinding;
import databinding.ViewBankCardPickerItemDefaultBinding;
import databinding.ViewBankCardPickerItemMastercardBinding;
import databinding.ViewBankCardPickerItemPromoCardBinding;
import o.VisaCardBinding;
import databinding.ViewChartBarCategoryBinding;
import databinding.ViewHeaderGenericPickerItemBinding;
import databinding.ViewHeaderPickerItemBinding;
import databinding.ViewHelperPickerItemBinding;
import databinding.ViewInfoTextRoundedGreyBinding;
import o.SessionFilesBuilder;
import o.SessionMetadataJsonSerializer;
import databinding.ViewParallaxSearchBinding;
import databinding.ViewProductPickerItemBinding;
import databinding.ViewPromoMessageBinding;
import databinding.ViewRadioButtonBinding;
import databinding.ViewRadioButtonCurrencySpecBinding;
import databinding.ViewTextInputLayoutBinding;
import databinding.ViewTreeCategoryGroupBinding;
import o.ExchangeRateBinding;
import o.getCurrentName;
import o.getDoubleValue;

/**
 * Answers binding requests for the layouts listed below and inherits its contract from
 * `getDoubleValue`, whose three overridden methods are the entry points. Adding a layout takes
 * three matching edits: a constant with a unique positive value, a `put` in the static block, and
 * a case in each binding method that should serve it. If the `put` is left out, both methods
 * return null for that layout. If the case is left out, they also return null, because neither
 * switch has a default branch.
 */
public class DataBinderMapperImpl extends getDoubleValue {
  /**
   * Numbering starts at 1 and not 0 because `SparseIntArray.get` returns 0 for an absent key. The
   * callers test `> 0` to tell a known layout from an unknown one, so a constant of 0 would make
   * its layout look unknown. The values only need to be distinct, positive compile-time constants;
   * the dense order just follows the layout names alphabetically.
   */
  private static final int LAYOUT_ACTIVITYCONTACTS = 1;

  private static final int LAYOUT_ACTIVITYGPAYSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  /**
   * `activity_lbs` is served by `LbsMapBindingImpl`, one of several layouts whose binding class
   * name does not echo the layout name. Follow the case label, not the class name, when tracing a
   * layout.
   */
  private static final int LAYOUT_ACTIVITYLBS = 4;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 5;

  /**
   * Values 6 to 10 cover the dialog layouts, which come right after the activity layouts (1 to 5).
   */
  private static final int LAYOUT_DIALOGACTIONCONTACTSSELECTOR = 6;

  private static final int LAYOUT_DIALOGACTIONLISTSELECTOR = 7;

  private static final int LAYOUT_DIALOGACTIVATECARD = 8;

  private static final int LAYOUT_DIALOGCURRENCYPICKER = 9;

  private static final int LAYOUT_DIALOGPRODUCTDETAILS = 10;

  /**
   * Values 11 to 69 cover the `element_ae_` layouts, the largest group in this table.
   */
  private static final int LAYOUT_ELEMENTAEACTIONBAR = 11;

  private static final int LAYOUT_ELEMENTAEANIMATION = 12;

  private static final int LAYOUT_ELEMENTAEBARCODE = 13;

  private static final int LAYOUT_ELEMENTAEBUTTON = 14;

  private static final int LAYOUT_ELEMENTAECHARTBARBREAKDOWN = 15;

  /**
   * `element_ae_chart_bar_category` (16) is separate from `view_chart_bar_category` (120). They
   * have different tags and different binding classes, and only the latter is also served from a
   * view array.
   */
  private static final int LAYOUT_ELEMENTAECHARTBARCATEGORY = 16;

  private static final int LAYOUT_ELEMENTAECHARTBAROVERVIEW = 17;

  private static final int LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL = 18;

  private static final int LAYOUT_ELEMENTAECHARTBUBBLE = 19;

  private static final int LAYOUT_ELEMENTAECHARTLINE = 20;

  private static final int LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE = 21;

  /**
   * The pipe horizontal chart (22) is bound by `ChartPairBinding`, not by a class that repeats the
   * layout name.
   */
  private static final int LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL = 22;

  private static final int LAYOUT_ELEMENTAEEXCHANGERATE = 23;

  private static final int LAYOUT_ELEMENTAEGRIDLIST = 24;

  private static final int LAYOUT_ELEMENTAEGROUPASYNCUCI = 25;

  private static final int LAYOUT_ELEMENTAEGROUPINPUTFORM = 26;

  /**
   * `element_ae_helper` (27) is bound by `AdaptiveElementBinding`. The similarly named
   * `element_le_adaptive_element` (70) uses a different class.
   */
  private static final int LAYOUT_ELEMENTAEHELPER = 27;

  private static final int LAYOUT_ELEMENTAEICONPICKER = 28;

  private static final int LAYOUT_ELEMENTAEIMAGE = 29;

  private static final int LAYOUT_ELEMENTAEINPUTACCOUNTNUMBER = 30;

  private static final int LAYOUT_ELEMENTAEINPUTAMOUNT = 31;

  private static final int LAYOUT_ELEMENTAEINPUTCHECKBOX = 32;

  private static final int LAYOUT_ELEMENTAEINPUTDATESELECTOR = 33;

  private static final int LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR = 34;

  private static final int LAYOUT_ELEMENTAEINPUTLISTSELECTOR = 35;

  private static final int LAYOUT_ELEMENTAEINPUTRADIOS = 36;

  private static final int LAYOUT_ELEMENTAEINPUTSWITCH = 37;

  private static final int LAYOUT_ELEMENTAEINPUTTEXT = 38;

  /**
   * `element_ae_item_action` (39) is bound by `HttpGetRequest`. The case label, not the class
   * name, defines the layout.
   */
  private static final int LAYOUT_ELEMENTAEITEMACTION = 39;

  private static final int LAYOUT_ELEMENTAELABEL = 40;

  private static final int LAYOUT_ELEMENTAELABELHTML = 41;

  /**
   * `element_ae_label_notification_badge` (42) is bound by `HeaderBinding`, which is unrelated to
   * `element_le_header` (72).
   */
  private static final int LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE = 42;

  private static final int LAYOUT_ELEMENTAELABELTIMER = 43;

  private static final int LAYOUT_ELEMENTAELABELVM = 44;

  private static final int LAYOUT_ELEMENTAELIST = 45;

  private static final int LAYOUT_ELEMENTAEPRODUCTSTATE = 46;

  private static final int LAYOUT_ELEMENTAEPROGRESSBARTHICK = 47;

  private static final int LAYOUT_ELEMENTAEPROGRESSBARTHIN = 48;

  private static final int LAYOUT_ELEMENTAEPROMOBANNER = 49;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERCOMPACT = 50;

  /**
   * `element_ae_promo_banner_expanded` (51) is bound by `OverlayBinding`. The other promo banner
   * variants, 49 to 54, each have their own class.
   */
  private static final int LAYOUT_ELEMENTAEPROMOBANNEREXPANDED = 51;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERSQUARE = 52;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTON = 53;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTONFOOTER = 54;

  private static final int LAYOUT_ELEMENTAEPROMOCARD = 55;

  /**
   * `element_ae_promo_message` (56) is bound by `ReportFile`. `element_le_promo_message` (74) and
   * `view_promo_message` (129) are distinct layouts with their own classes.
   */
  private static final int LAYOUT_ELEMENTAEPROMOMESSAGE = 56;

  private static final int LAYOUT_ELEMENTAESEPARATOR = 57;

  private static final int LAYOUT_ELEMENTAESIMPLELISTSELECTOR = 58;

  private static final int LAYOUT_ELEMENTAESIMPLEPICKER = 59;

  private static final int LAYOUT_ELEMENTAESMSRECEIVER = 60;

  private static final int LAYOUT_ELEMENTAESPLITTRANSACTION = 61;

  private static final int LAYOUT_ELEMENTAETOOLBAR = 62;

  /**
   * `element_ae_tree_picker` (63) is bound by `SearchViewBinding`, and `element_ae_value_holder`
   * (64) by `SpaceBinding`.
   */
  private static final int LAYOUT_ELEMENTAETREEPICKER = 63;

  private static final int LAYOUT_ELEMENTAEVALUEHOLDER = 64;

  private static final int LAYOUT_ELEMENTAEVIEWPAGERPICKER = 65;

  private static final int LAYOUT_ELEMENTAEWALLET = 66;

  private static final int LAYOUT_ELEMENTAEWALLETGPAY = 67;

  private static final int LAYOUT_ELEMENTAEWALLETSTATUSGPAY = 68;

  private static final int LAYOUT_ELEMENTAEWEBVIEW = 69;

  /**
   * Values 70 to 80 cover the `element_le_` layouts. 80 is `element_le_unknown`, which is handled
   * like any other layout.
   */
  private static final int LAYOUT_ELEMENTLEADAPTIVEELEMENT = 70;

  private static final int LAYOUT_ELEMENTLEGRIDBANNER = 71;

  private static final int LAYOUT_ELEMENTLEHEADER = 72;

  private static final int LAYOUT_ELEMENTLELOADMORE = 73;

  private static final int LAYOUT_ELEMENTLEPROMOMESSAGE = 74;

  private static final int LAYOUT_ELEMENTLESELECTABLE = 75;

  private static final int LAYOUT_ELEMENTLESIMPLETEXT = 76;

  private static final int LAYOUT_ELEMENTLESWIPEACTIONS = 77;

  private static final int LAYOUT_ELEMENTLETRANSACTION = 78;

  private static final int LAYOUT_ELEMENTLETRANSACTIONSWIPE = 79;

  private static final int LAYOUT_ELEMENTLEUNKNOWN = 80;

  /**
   * Values 81 to 92 cover the fragment layouts, including six adaptive screen variants.
   */
  private static final int LAYOUT_FRAGMENTACTIONMENUBOTTOM = 81;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENBOTTOMNAVIGATION = 82;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE = 83;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENMODAL = 84;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENMODALPULLUP = 85;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENPANEL = 86;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENPARALLAX = 87;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENSWIPEABLEHEADERS = 88;

  private static final int LAYOUT_FRAGMENTBASE = 89;

  private static final int LAYOUT_FRAGMENTCONTACTS = 90;

  private static final int LAYOUT_FRAGMENTINFO = 91;

  private static final int LAYOUT_FRAGMENTVIEWPIN = 92;

  /**
   * Values 93 to 104 cover the item layouts. The three `lbs` items are bound by `SettingsRequest`,
   * `SettingsV3JsonTransform` and `SettingsProvider`.
   */
  private static final int LAYOUT_ITEMACTIONMENU = 93;

  private static final int LAYOUT_ITEMADDTRANSACTIONSPLIT = 94;

  private static final int LAYOUT_ITEMCONTACTPICKERCONTACT = 95;

  private static final int LAYOUT_ITEMCONTACTPICKERHEADER = 96;

  private static final int LAYOUT_ITEMEXCHANGERATE = 97;

  private static final int LAYOUT_ITEMICONPICKER = 98;

  private static final int LAYOUT_ITEMLBSDETAILSCONTACT = 99;

  private static final int LAYOUT_ITEMLBSDETAILSWORKINGHOURS = 100;

  private static final int LAYOUT_ITEMLBSPOI = 101;

  private static final int LAYOUT_ITEMPRODUCTDETAILS = 102;

  private static final int LAYOUT_ITEMTYPE = 103;

  private static final int LAYOUT_ITEMTYPECHECKBOX = 104;

  private static final int LAYOUT_PROGRESSDIALOGUCI = 105;

  /**
   * Values 106 to 133 cover the `view_` layouts. 105, between the items and the views, is the
   * progress dialog.
   */
  private static final int LAYOUT_VIEWACCOUNTPICKERITEM = 106;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS = 107;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED = 108;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT = 109;

  private static final int LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER = 110;

  private static final int LAYOUT_VIEWADAPTIVEGROUPROUNDED = 111;

  private static final int LAYOUT_VIEWADAPTIVEGROUPTABSBOXED = 112;

  private static final int LAYOUT_VIEWADAPTIVEGROUPTABSLABEL = 113;

  private static final int LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT = 114;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEM = 115;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT = 116;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD = 117;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD = 118;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMVISACARD = 119;

  /**
   * `view_chart_bar_category` is one of exactly two layouts also handled by the `View[]` overload
   * of `read`. Its binding class takes an array of root views.
   */
  private static final int LAYOUT_VIEWCHARTBARCATEGORY = 120;

  private static final int LAYOUT_VIEWHEADERGENERICPICKERITEM = 121;

  private static final int LAYOUT_VIEWHEADERPICKERITEM = 122;

  private static final int LAYOUT_VIEWHELPERPICKERITEM = 123;

  private static final int LAYOUT_VIEWINFOTEXTROUNDEDGREY = 124;

  private static final int LAYOUT_VIEWLBSDETAILS = 125;

  private static final int LAYOUT_VIEWLBSSEARCH = 126;

  private static final int LAYOUT_VIEWPARALLAXSEARCH = 127;

  private static final int LAYOUT_VIEWPRODUCTPICKERITEM = 128;

  private static final int LAYOUT_VIEWPROMOMESSAGE = 129;

  private static final int LAYOUT_VIEWRADIOBUTTON = 130;

  private static final int LAYOUT_VIEWRADIOBUTTONCURRENCYSPEC = 131;

  /**
   * `view_text_input_layout` is the second array-capable layout, alongside
   * `view_chart_bar_category`.
   */
  private static final int LAYOUT_VIEWTEXTINPUTLAYOUT = 132;

  /**
   * 133 is the highest constant and equals the number of entries put into the lookup.
   */
  private static final int LAYOUT_VIEWTREECATEGORYGROUP = 133;

  /**
   * Keys are `R.layout` ids and values are the constants above. The capacity of 133 matches the
   * number of puts, so the array need not grow while the static block runs; more entries would
   * still fit because `SparseIntArray` expands. An id never put here reads back as 0, the "not
   * ours" signal for both binding methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Each put runs once, at class initialisation, before any binding method can be called. The
    // order of puts does not affect lookups. Two puts with the same key would leave only the later
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.activity_gpay_settings, LAYOUT_ACTIVITYGPAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    // The key here is the `activity_lbs` resource id. The switches use the value 4 to reach
    // `LbsMapBindingImpl`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.activity_lbs, LAYOUT_ACTIVITYLBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.dialog_action_contacts_selector, LAYOUT_DIALOGACTIONCONTACTSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.dialog_action_list_selector, LAYOUT_DIALOGACTIONLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.dialog_activate_card, LAYOUT_DIALOGACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.dialog_currency_picker, LAYOUT_DIALOGCURRENCYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.dialog_product_details, LAYOUT_DIALOGPRODUCTDETAILS);
    // From here on the puts follow the same order as the constants, so entry n maps to value n.
    // For example, `element_ae_actionbar` is the eleventh put and maps to 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_actionbar, LAYOUT_ELEMENTAEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_animation, LAYOUT_ELEMENTAEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_barcode, LAYOUT_ELEMENTAEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_button, LAYOUT_ELEMENTAEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_bar_breakdown, LAYOUT_ELEMENTAECHARTBARBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_bar_category, LAYOUT_ELEMENTAECHARTBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_bar_overview, LAYOUT_ELEMENTAECHARTBAROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_bar_overview_horizontal, LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_bubble, LAYOUT_ELEMENTAECHARTBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_line, LAYOUT_ELEMENTAECHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_pipe_half_circle, LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_chart_pipe_horizontal, LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_exchange_rate, LAYOUT_ELEMENTAEEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_grid_list, LAYOUT_ELEMENTAEGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_group_async_uci, LAYOUT_ELEMENTAEGROUPASYNCUCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_group_input_form, LAYOUT_ELEMENTAEGROUPINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_helper, LAYOUT_ELEMENTAEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_icon_picker, LAYOUT_ELEMENTAEICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_image, LAYOUT_ELEMENTAEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_account_number, LAYOUT_ELEMENTAEINPUTACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_amount, LAYOUT_ELEMENTAEINPUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_checkbox, LAYOUT_ELEMENTAEINPUTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_date_selector, LAYOUT_ELEMENTAEINPUTDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_item_list_selector, LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_list_selector, LAYOUT_ELEMENTAEINPUTLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_radios, LAYOUT_ELEMENTAEINPUTRADIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_switch, LAYOUT_ELEMENTAEINPUTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_input_text, LAYOUT_ELEMENTAEINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_item_action, LAYOUT_ELEMENTAEITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_label, LAYOUT_ELEMENTAELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_label_html, LAYOUT_ELEMENTAELABELHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_label_notification_badge, LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_label_timer, LAYOUT_ELEMENTAELABELTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_label_vm, LAYOUT_ELEMENTAELABELVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_list, LAYOUT_ELEMENTAELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_product_state, LAYOUT_ELEMENTAEPRODUCTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_progress_bar_thick, LAYOUT_ELEMENTAEPROGRESSBARTHICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_progress_bar_thin, LAYOUT_ELEMENTAEPROGRESSBARTHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner, LAYOUT_ELEMENTAEPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner_compact, LAYOUT_ELEMENTAEPROMOBANNERCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner_expanded, LAYOUT_ELEMENTAEPROMOBANNEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner_square, LAYOUT_ELEMENTAEPROMOBANNERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner_with_button, LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_banner_with_button_footer, LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_card, LAYOUT_ELEMENTAEPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_promo_message, LAYOUT_ELEMENTAEPROMOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_separator, LAYOUT_ELEMENTAESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_simple_list_selector, LAYOUT_ELEMENTAESIMPLELISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_simple_picker, LAYOUT_ELEMENTAESIMPLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_sms_receiver, LAYOUT_ELEMENTAESMSRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_split_transaction, LAYOUT_ELEMENTAESPLITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_toolbar, LAYOUT_ELEMENTAETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_tree_picker, LAYOUT_ELEMENTAETREEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_value_holder, LAYOUT_ELEMENTAEVALUEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_view_pager_picker, LAYOUT_ELEMENTAEVIEWPAGERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_wallet, LAYOUT_ELEMENTAEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_wallet_gpay, LAYOUT_ELEMENTAEWALLETGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_wallet_status_gpay, LAYOUT_ELEMENTAEWALLETSTATUSGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_ae_webview, LAYOUT_ELEMENTAEWEBVIEW);
    // The `element_le_` entries (70 to 80) map the list element layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_adaptive_element, LAYOUT_ELEMENTLEADAPTIVEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_grid_banner, LAYOUT_ELEMENTLEGRIDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_header, LAYOUT_ELEMENTLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_load_more, LAYOUT_ELEMENTLELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_promo_message, LAYOUT_ELEMENTLEPROMOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_selectable, LAYOUT_ELEMENTLESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_simple_text, LAYOUT_ELEMENTLESIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_swipe_actions, LAYOUT_ELEMENTLESWIPEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_transaction, LAYOUT_ELEMENTLETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_transaction_swipe, LAYOUT_ELEMENTLETRANSACTIONSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.element_le_unknown, LAYOUT_ELEMENTLEUNKNOWN);
    // The fragment entries (81 to 92) follow. Each key must be the id of the layout whose tag the
    // matching case checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_action_menu_bottom, LAYOUT_FRAGMENTACTIONMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_bottom_navigation, LAYOUT_FRAGMENTADAPTIVESCREENBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_generate_code, LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_modal, LAYOUT_FRAGMENTADAPTIVESCREENMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_modal_pull_up, LAYOUT_FRAGMENTADAPTIVESCREENMODALPULLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_panel, LAYOUT_FRAGMENTADAPTIVESCREENPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_parallax, LAYOUT_FRAGMENTADAPTIVESCREENPARALLAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_adaptive_screen_swipeable_headers, LAYOUT_FRAGMENTADAPTIVESCREENSWIPEABLEHEADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.fragment_view_pin, LAYOUT_FRAGMENTVIEWPIN);
    // The item entries (93 to 104) follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_action_menu, LAYOUT_ITEMACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_add_transaction_split, LAYOUT_ITEMADDTRANSACTIONSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_contact_picker_contact, LAYOUT_ITEMCONTACTPICKERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_contact_picker_header, LAYOUT_ITEMCONTACTPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_exchange_rate, LAYOUT_ITEMEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_icon_picker, LAYOUT_ITEMICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_lbs_details_contact, LAYOUT_ITEMLBSDETAILSCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_lbs_details_working_hours, LAYOUT_ITEMLBSDETAILSWORKINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_lbs_poi, LAYOUT_ITEMLBSPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_product_details, LAYOUT_ITEMPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.item_type_checkbox, LAYOUT_ITEMTYPECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.progress_dialog_uci, LAYOUT_PROGRESSDIALOGUCI);
    // The view entries (106 to 133) follow. They include the two layouts also served from view
    // arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_account_picker_item, LAYOUT_VIEWACCOUNTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_collapsible_details, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_collapsible_exposed, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_collapsible_payment, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_elevated_footer, LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_rounded, LAYOUT_VIEWADAPTIVEGROUPROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_tabs_boxed, LAYOUT_VIEWADAPTIVEGROUPTABSBOXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_tabs_label, LAYOUT_VIEWADAPTIVEGROUPTABSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_adaptive_group_tabs_label_text, LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_bank_card_picker_item, LAYOUT_VIEWBANKCARDPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_bank_card_picker_item_default, LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_bank_card_picker_item_mastercard, LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_bank_card_picker_item_promo_card, LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_bank_card_picker_item_visa_card, LAYOUT_VIEWBANKCARDPICKERITEMVISACARD);
    // This entry lets both binding methods recognise `view_chart_bar_category`. Without it, even
    // the array overload would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_chart_bar_category, LAYOUT_VIEWCHARTBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_header_generic_picker_item, LAYOUT_VIEWHEADERGENERICPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_header_picker_item, LAYOUT_VIEWHEADERPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_helper_picker_item, LAYOUT_VIEWHELPERPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_info_text_rounded_grey, LAYOUT_VIEWINFOTEXTROUNDEDGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_lbs_details, LAYOUT_VIEWLBSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_lbs_search, LAYOUT_VIEWLBSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_parallax_search, LAYOUT_VIEWPARALLAXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_product_picker_item, LAYOUT_VIEWPRODUCTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_promo_message, LAYOUT_VIEWPROMOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_radio_button, LAYOUT_VIEWRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_radio_button_currency_spec, LAYOUT_VIEWRADIOBUTTONCURRENCYSPEC);
    // This entry likewise enables both paths for `view_text_input_layout`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_text_input_layout, LAYOUT_VIEWTEXTINPUTLAYOUT);
    // This is the last put; the lookup now holds 133 entries, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.muci.ui.R.layout.view_tree_category_group, LAYOUT_VIEWTREECATEGORYGROUP);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. First it translates the
   * resource id through the lookup; an unknown id returns null without touching `view`. For a
   * known id, the root's tag must be non-null and must equal the string expected for that layout.
   * A mismatch throws instead of building a binding of the wrong type. The `component` argument is
   * passed unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName component, View view, int layoutId) {
    // An id missing from the lookup yields 0, which skips the whole block below. For example, a
    // layout id that belongs to another module gives 0 and leads straight to the `return null` at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a null `view` with an unknown id returns null,
      // while a null `view` with a known id fails here. The tag is typed `Object`; a non-String
      // tag never equals the expected string and ends in the `IllegalArgumentException` branch.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, with the same message for every layout. So a
      // known layout whose root has no tag never reaches its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every constant in the lookup, and none has a default. Each case either
      // returns a new binding or throws, so control leaves the switch only for ids absent from the
      // lookup.
      switch(localizedLayoutId) {
        // Case 1. The tag has the form `layout/<name>_0` and is compared with `String.equals`, so
        // `layout/activity_contacts_1` or any other variant is rejected.
        case LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBinding(component, view);
          }
          // The message names the layout and includes the tag actually found, which helps when a
          // view was inflated from a different layout than the caller assumed.
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGPAYSETTINGS: {
          if ("layout/activity_gpay_settings_0".equals(tag)) {
            return new ActivityGpaySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpay_settings is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        // Case 4 builds `LbsMapBindingImpl` for `activity_lbs`.
        case LAYOUT_ACTIVITYLBS: {
          if ("layout/activity_lbs_0".equals(tag)) {
            return new LbsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lbs is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        // Cases 6 to 10 cover the dialogs and follow the same check-then-construct pattern; each
        // returns a fresh instance per call.
        case LAYOUT_DIALOGACTIONCONTACTSSELECTOR: {
          if ("layout/dialog_action_contacts_selector_0".equals(tag)) {
            return new DialogActionContactsSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_contacts_selector is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGACTIONLISTSELECTOR: {
          if ("layout/dialog_action_list_selector_0".equals(tag)) {
            return new DialogActionListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_list_selector is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGACTIVATECARD: {
          if ("layout/dialog_activate_card_0".equals(tag)) {
            return new DialogActivateCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activate_card is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCURRENCYPICKER: {
          if ("layout/dialog_currency_picker_0".equals(tag)) {
            return new DialogCurrencyPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_currency_picker is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRODUCTDETAILS: {
          if ("layout/dialog_product_details_0".equals(tag)) {
            return new DialogProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_details is invalid. Received: " + tag);
        }
        // Case 11 builds `ActionBarBindingImpl` for the action bar element.
        case LAYOUT_ELEMENTAEACTIONBAR: {
          if ("layout/element_ae_actionbar_0".equals(tag)) {
            return new ActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_actionbar is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEANIMATION: {
          if ("layout/element_ae_animation_0".equals(tag)) {
            return new ElementAeAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_animation is invalid. Received: " + tag);
        }
        // Cases 13 and 14 build `BarcodeBindingImpl` and `ButtonBindingImpl`.
        case LAYOUT_ELEMENTAEBARCODE: {
          if ("layout/element_ae_barcode_0".equals(tag)) {
            return new BarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_barcode is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEBUTTON: {
          if ("layout/element_ae_button_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_button is invalid. Received: " + tag);
        }
        // Cases 15 to 22 cover the chart layouts, each with its own binding class.
        case LAYOUT_ELEMENTAECHARTBARBREAKDOWN: {
          if ("layout/element_ae_chart_bar_breakdown_0".equals(tag)) {
            return new ElementAeChartBarBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_breakdown is invalid. Received: " + tag);
        }
        // Case 16 uses `ChartBarBinding` with the single view. Compare case 120, which wraps its
        // view in an array.
        case LAYOUT_ELEMENTAECHARTBARCATEGORY: {
          if ("layout/element_ae_chart_bar_category_0".equals(tag)) {
            return new ChartBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_category is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAECHARTBAROVERVIEW: {
          if ("layout/element_ae_chart_bar_overview_0".equals(tag)) {
            return new ChartBarOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL: {
          if ("layout/element_ae_chart_bar_overview_horizontal_0".equals(tag)) {
            return new ChartBarOverviewHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview_horizontal is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAECHARTBUBBLE: {
          if ("layout/element_ae_chart_bubble_0".equals(tag)) {
            return new BubbleChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bubble is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAECHARTLINE: {
          if ("layout/element_ae_chart_line_0".equals(tag)) {
            return new LineChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_line is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE: {
          if ("layout/element_ae_chart_pipe_half_circle_0".equals(tag)) {
            return new PipeHalfCircleChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_half_circle is invalid. Received: " + tag);
        }
        // Case 22 builds `ChartPairBinding` for the pipe horizontal chart.
        case LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL: {
          if ("layout/element_ae_chart_pipe_horizontal_0".equals(tag)) {
            return new ChartPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_horizontal is invalid. Received: " + tag);
        }
        // Case 23 builds `ExchangeRateBinding`. The `item_exchange_rate` layout (97) uses
        // `ItemExchangeRateBinding` instead.
        case LAYOUT_ELEMENTAEEXCHANGERATE: {
          if ("layout/element_ae_exchange_rate_0".equals(tag)) {
            return new ExchangeRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_exchange_rate is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEGRIDLIST: {
          if ("layout/element_ae_grid_list_0".equals(tag)) {
            return new ElementAeGridListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_grid_list is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEGROUPASYNCUCI: {
          if ("layout/element_ae_group_async_uci_0".equals(tag)) {
            return new ElementAeGroupAsyncUciBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_async_uci is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEGROUPINPUTFORM: {
          if ("layout/element_ae_group_input_form_0".equals(tag)) {
            return new ElementAeGroupInputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_input_form is invalid. Received: " + tag);
        }
        // Case 27 builds `AdaptiveElementBinding` for `element_ae_helper`.
        case LAYOUT_ELEMENTAEHELPER: {
          if ("layout/element_ae_helper_0".equals(tag)) {
            return new AdaptiveElementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_helper is invalid. Received: " + tag);
        }
        // Case 28 builds `PickerBinding` for the icon picker element. The `item_icon_picker`
        // layout (98) has its own class.
        case LAYOUT_ELEMENTAEICONPICKER: {
          if ("layout/element_ae_icon_picker_0".equals(tag)) {
            return new PickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_icon_picker is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEIMAGE: {
          if ("layout/element_ae_image_0".equals(tag)) {
            return new ElementAeImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_image is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTACCOUNTNUMBER: {
          if ("layout/element_ae_input_account_number_0".equals(tag)) {
            return new ElementAeInputAccountNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_account_number is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTAMOUNT: {
          if ("layout/element_ae_input_amount_0".equals(tag)) {
            return new ElementAeInputAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_amount is invalid. Received: " + tag);
        }
        // Cases 32 and 33 build `CheckboxBinding` and `DateSelectorBinding`.
        case LAYOUT_ELEMENTAEINPUTCHECKBOX: {
          if ("layout/element_ae_input_checkbox_0".equals(tag)) {
            return new CheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_checkbox is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTDATESELECTOR: {
          if ("layout/element_ae_input_date_selector_0".equals(tag)) {
            return new DateSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_date_selector is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR: {
          if ("layout/element_ae_input_item_list_selector_0".equals(tag)) {
            return new InputItemListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_item_list_selector is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTLISTSELECTOR: {
          if ("layout/element_ae_input_list_selector_0".equals(tag)) {
            return new ElementAeInputListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_list_selector is invalid. Received: " + tag);
        }
        // Case 36 builds `AEInputRadiosBindingImpl`. The radio button views themselves (130, 131)
        // are separate layouts.
        case LAYOUT_ELEMENTAEINPUTRADIOS: {
          if ("layout/element_ae_input_radios_0".equals(tag)) {
            return new AEInputRadiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_radios is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTSWITCH: {
          if ("layout/element_ae_input_switch_0".equals(tag)) {
            return new InputSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_switch is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEINPUTTEXT: {
          if ("layout/element_ae_input_text_0".equals(tag)) {
            return new InputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_text is invalid. Received: " + tag);
        }
        // Case 39 builds `HttpGetRequest` for `element_ae_item_action`.
        case LAYOUT_ELEMENTAEITEMACTION: {
          if ("layout/element_ae_item_action_0".equals(tag)) {
            return new HttpGetRequest(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_item_action is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAELABEL: {
          if ("layout/element_ae_label_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAELABELHTML: {
          if ("layout/element_ae_label_html_0".equals(tag)) {
            return new LabelHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_html is invalid. Received: " + tag);
        }
        // Case 42 builds `HeaderBinding` for the notification badge label.
        case LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE: {
          if ("layout/element_ae_label_notification_badge_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_notification_badge is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAELABELTIMER: {
          if ("layout/element_ae_label_timer_0".equals(tag)) {
            return new ElementAeLabelTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_timer is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAELABELVM: {
          if ("layout/element_ae_label_vm_0".equals(tag)) {
            return new ElementAeLabelVmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_vm is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAELIST: {
          if ("layout/element_ae_list_0".equals(tag)) {
            return new ElementAeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_list is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPRODUCTSTATE: {
          if ("layout/element_ae_product_state_0".equals(tag)) {
            return new ProductStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_product_state is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROGRESSBARTHICK: {
          if ("layout/element_ae_progress_bar_thick_0".equals(tag)) {
            return new ElementAeProgressBarThickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_progress_bar_thick is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROGRESSBARTHIN: {
          if ("layout/element_ae_progress_bar_thin_0".equals(tag)) {
            return new ElementAeProgressBarThinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_progress_bar_thin is invalid. Received: " + tag);
        }
        // Cases 49 to 54 are the promo banner variants. A banner inflated from one variant but
        // mapped with another variant's id fails the tag check here.
        case LAYOUT_ELEMENTAEPROMOBANNER: {
          if ("layout/element_ae_promo_banner_0".equals(tag)) {
            return new PromoBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROMOBANNERCOMPACT: {
          if ("layout/element_ae_promo_banner_compact_0".equals(tag)) {
            return new PromoBannerCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_compact is invalid. Received: " + tag);
        }
        // Case 51 builds `OverlayBinding` for the expanded banner.
        case LAYOUT_ELEMENTAEPROMOBANNEREXPANDED: {
          if ("layout/element_ae_promo_banner_expanded_0".equals(tag)) {
            return new OverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_expanded is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROMOBANNERSQUARE: {
          if ("layout/element_ae_promo_banner_square_0".equals(tag)) {
            return new PromoBannerSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_square is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTON: {
          if ("layout/element_ae_promo_banner_with_button_0".equals(tag)) {
            return new PromoBannerWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROMOBANNERWITHBUTTONFOOTER: {
          if ("layout/element_ae_promo_banner_with_button_footer_0".equals(tag)) {
            return new ElementAePromoBannerWithButtonFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button_footer is invalid. Received: " + tag);
        }
        // Cases 55 and 56 build `PromoCardItemBinding` and `ReportFile`.
        case LAYOUT_ELEMENTAEPROMOCARD: {
          if ("layout/element_ae_promo_card_0".equals(tag)) {
            return new PromoCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_card is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEPROMOMESSAGE: {
          if ("layout/element_ae_promo_message_0".equals(tag)) {
            return new ReportFile(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_message is invalid. Received: " + tag);
        }
        // Case 57 builds `ReportFinalizedBinding` for the separator element.
        case LAYOUT_ELEMENTAESEPARATOR: {
          if ("layout/element_ae_separator_0".equals(tag)) {
            return new ReportFinalizedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_separator is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAESIMPLELISTSELECTOR: {
          if ("layout/element_ae_simple_list_selector_0".equals(tag)) {
            return new ElementAeSimpleListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_simple_list_selector is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAESIMPLEPICKER: {
          if ("layout/element_ae_simple_picker_0".equals(tag)) {
            return new ElementAeSimplePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_simple_picker is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAESMSRECEIVER: {
          if ("layout/element_ae_sms_receiver_0".equals(tag)) {
            return new ElementAeSmsReceiverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_sms_receiver is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAESPLITTRANSACTION: {
          if ("layout/element_ae_split_transaction_0".equals(tag)) {
            return new SplitTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_split_transaction is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAETOOLBAR: {
          if ("layout/element_ae_toolbar_0".equals(tag)) {
            return new ElementAeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_toolbar is invalid. Received: " + tag);
        }
        // Cases 63 and 64 build `SearchViewBinding` and `SpaceBinding`.
        case LAYOUT_ELEMENTAETREEPICKER: {
          if ("layout/element_ae_tree_picker_0".equals(tag)) {
            return new SearchViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_tree_picker is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEVALUEHOLDER: {
          if ("layout/element_ae_value_holder_0".equals(tag)) {
            return new SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_value_holder is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEVIEWPAGERPICKER: {
          if ("layout/element_ae_view_pager_picker_0".equals(tag)) {
            return new ElementAeViewPagerPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_view_pager_picker is invalid. Received: " + tag);
        }
        // Cases 66 and 67 build `DigitalWalletBinding` and `DigitalWalletGPayBinding`. Case 68,
        // the status variant, uses `ElementAeWalletStatusGpayBinding`.
        case LAYOUT_ELEMENTAEWALLET: {
          if ("layout/element_ae_wallet_0".equals(tag)) {
            return new DigitalWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_wallet is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEWALLETGPAY: {
          if ("layout/element_ae_wallet_gpay_0".equals(tag)) {
            return new DigitalWalletGPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_wallet_gpay is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEWALLETSTATUSGPAY: {
          if ("layout/element_ae_wallet_status_gpay_0".equals(tag)) {
            return new ElementAeWalletStatusGpayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_wallet_status_gpay is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTAEWEBVIEW: {
          if ("layout/element_ae_webview_0".equals(tag)) {
            return new ElementAeWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_webview is invalid. Received: " + tag);
        }
        // Cases 70 to 80 cover the `element_le_` layouts; each constructs its own
        // `ElementLe...Binding` class.
        case LAYOUT_ELEMENTLEADAPTIVEELEMENT: {
          if ("layout/element_le_adaptive_element_0".equals(tag)) {
            return new ElementLeAdaptiveElementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_adaptive_element is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLEGRIDBANNER: {
          if ("layout/element_le_grid_banner_0".equals(tag)) {
            return new ElementLeGridBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_grid_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLEHEADER: {
          if ("layout/element_le_header_0".equals(tag)) {
            return new ElementLeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_header is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLELOADMORE: {
          if ("layout/element_le_load_more_0".equals(tag)) {
            return new ElementLeLoadMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_load_more is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLEPROMOMESSAGE: {
          if ("layout/element_le_promo_message_0".equals(tag)) {
            return new ElementLePromoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_promo_message is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLESELECTABLE: {
          if ("layout/element_le_selectable_0".equals(tag)) {
            return new ElementLeSelectableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_selectable is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLESIMPLETEXT: {
          if ("layout/element_le_simple_text_0".equals(tag)) {
            return new ElementLeSimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_simple_text is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLESWIPEACTIONS: {
          if ("layout/element_le_swipe_actions_0".equals(tag)) {
            return new ElementLeSwipeActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_swipe_actions is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLETRANSACTION: {
          if ("layout/element_le_transaction_0".equals(tag)) {
            return new ElementLeTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_transaction is invalid. Received: " + tag);
        }
        case LAYOUT_ELEMENTLETRANSACTIONSWIPE: {
          if ("layout/element_le_transaction_swipe_0".equals(tag)) {
            return new ElementLeTransactionSwipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_transaction_swipe is invalid. Received: " + tag);
        }
        // Case 80 still needs the exact tag `layout/element_le_unknown_0`; it is not a fallback
        // for unrecognised layouts, which return null instead.
        case LAYOUT_ELEMENTLEUNKNOWN: {
          if ("layout/element_le_unknown_0".equals(tag)) {
            return new ElementLeUnknownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_unknown is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTACTIONMENUBOTTOM: {
          if ("layout/fragment_action_menu_bottom_0".equals(tag)) {
            return new FragmentActionMenuBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_menu_bottom is invalid. Received: " + tag);
        }
        // Cases 82 to 88 are the adaptive screen fragments. Five of them are bound by classes
        // whose names differ from the layout names.
        case LAYOUT_FRAGMENTADAPTIVESCREENBOTTOMNAVIGATION: {
          if ("layout/fragment_adaptive_screen_bottom_navigation_0".equals(tag)) {
            return new NavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_bottom_navigation is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE: {
          if ("layout/fragment_adaptive_screen_generate_code_0".equals(tag)) {
            return new QrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_generate_code is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADAPTIVESCREENMODAL: {
          if ("layout/fragment_adaptive_screen_modal_0".equals(tag)) {
            return new ScreenModalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal is invalid. Received: " + tag);
        }
        // Case 85 builds `SessionScreenBindingImpl` for the modal pull-up fragment. Case 84, the
        // plain modal, uses `ScreenModalBinding`.
        case LAYOUT_FRAGMENTADAPTIVESCREENMODALPULLUP: {
          if ("layout/fragment_adaptive_screen_modal_pull_up_0".equals(tag)) {
            return new SessionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal_pull_up is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADAPTIVESCREENPANEL: {
          if ("layout/fragment_adaptive_screen_panel_0".equals(tag)) {
            return new FragmentAdaptiveScreenPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_panel is invalid. Received: " + tag);
        }
        // Cases 87 and 88 build `CollapsingHeaderBinding` and `CollapsingPagerBindingImpl`.
        case LAYOUT_FRAGMENTADAPTIVESCREENPARALLAX: {
          if ("layout/fragment_adaptive_screen_parallax_0".equals(tag)) {
            return new CollapsingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_parallax is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADAPTIVESCREENSWIPEABLEHEADERS: {
          if ("layout/fragment_adaptive_screen_swipeable_headers_0".equals(tag)) {
            return new CollapsingPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_swipeable_headers is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIEWPIN: {
          if ("layout/fragment_view_pin_0".equals(tag)) {
            return new FragmentViewPinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pin is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMACTIONMENU: {
          if ("layout/item_action_menu_0".equals(tag)) {
            return new ItemActionMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDTRANSACTIONSPLIT: {
          if ("layout/item_add_transaction_split_0".equals(tag)) {
            return new ItemAddTransactionSplitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_transaction_split is invalid. Received: " + tag);
        }
        // Case 95 builds `ContactItemBindingImpl`. The header row of the same picker (96) uses
        // `ItemContactPickerHeaderBinding`.
        case LAYOUT_ITEMCONTACTPICKERCONTACT: {
          if ("layout/item_contact_picker_contact_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_picker_contact is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONTACTPICKERHEADER: {
          if ("layout/item_contact_picker_header_0".equals(tag)) {
            return new ItemContactPickerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_picker_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXCHANGERATE: {
          if ("layout/item_exchange_rate_0".equals(tag)) {
            return new ItemExchangeRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_rate is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMICONPICKER: {
          if ("layout/item_icon_picker_0".equals(tag)) {
            return new ItemIconPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_picker is invalid. Received: " + tag);
        }
        // Cases 99 to 101 cover the `lbs` item layouts with `SettingsRequest`,
        // `SettingsV3JsonTransform` and `SettingsProvider`.
        case LAYOUT_ITEMLBSDETAILSCONTACT: {
          if ("layout/item_lbs_details_contact_0".equals(tag)) {
            return new SettingsRequest(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lbs_details_contact is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLBSDETAILSWORKINGHOURS: {
          if ("layout/item_lbs_details_working_hours_0".equals(tag)) {
            return new SettingsV3JsonTransform(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lbs_details_working_hours is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLBSPOI: {
          if ("layout/item_lbs_poi_0".equals(tag)) {
            return new SettingsProvider(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lbs_poi is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRODUCTDETAILS: {
          if ("layout/item_product_details_0".equals(tag)) {
            return new ItemProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            return new ItemTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTYPECHECKBOX: {
          if ("layout/item_type_checkbox_0".equals(tag)) {
            return new ItemTypeCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_checkbox is invalid. Received: " + tag);
        }
        // Case 105 builds the progress dialog binding.
        case LAYOUT_PROGRESSDIALOGUCI: {
          if ("layout/progress_dialog_uci_0".equals(tag)) {
            return new ProgressDialogUciBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_uci is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWACCOUNTPICKERITEM: {
          if ("layout/view_account_picker_item_0".equals(tag)) {
            return new ViewAccountPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_account_picker_item is invalid. Received: " + tag);
        }
        // Cases 107 to 114 are the adaptive group views; 107, 108, 110 and 111 use classes whose
        // names differ from the layout names.
        case LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS: {
          if ("layout/view_adaptive_group_collapsible_details_0".equals(tag)) {
            return new AEGroupCollapsibleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_details is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED: {
          if ("layout/view_adaptive_group_collapsible_exposed_0".equals(tag)) {
            return new CollapsibleGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_exposed is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT: {
          if ("layout/view_adaptive_group_collapsible_payment_0".equals(tag)) {
            return new ViewAdaptiveGroupCollapsiblePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_payment is invalid. Received: " + tag);
        }
        // Case 110 builds `FooterBinding` for the elevated footer group.
        case LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER: {
          if ("layout/view_adaptive_group_elevated_footer_0".equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_elevated_footer is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPROUNDED: {
          if ("layout/view_adaptive_group_rounded_0".equals(tag)) {
            return new RoundedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_rounded is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPTABSBOXED: {
          if ("layout/view_adaptive_group_tabs_boxed_0".equals(tag)) {
            return new ViewAdaptiveGroupTabsBoxedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_boxed is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPTABSLABEL: {
          if ("layout/view_adaptive_group_tabs_label_0".equals(tag)) {
            return new ViewAdaptiveGroupTabsLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT: {
          if ("layout/view_adaptive_group_tabs_label_text_0".equals(tag)) {
            return new ViewAdaptiveGroupTabsLabelTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label_text is invalid. Received: " + tag);
        }
        // Cases 115 to 119 are the bank card picker items. Case 119 uses `VisaCardBinding`, unlike
        // the other four.
        case LAYOUT_VIEWBANKCARDPICKERITEM: {
          if ("layout/view_bank_card_picker_item_0".equals(tag)) {
            return new ViewBankCardPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT: {
          if ("layout/view_bank_card_picker_item_default_0".equals(tag)) {
            return new ViewBankCardPickerItemDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_default is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD: {
          if ("layout/view_bank_card_picker_item_mastercard_0".equals(tag)) {
            return new ViewBankCardPickerItemMastercardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_mastercard is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD: {
          if ("layout/view_bank_card_picker_item_promo_card_0".equals(tag)) {
            return new ViewBankCardPickerItemPromoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_promo_card is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANKCARDPICKERITEMVISACARD: {
          if ("layout/view_bank_card_picker_item_visa_card_0".equals(tag)) {
            return new VisaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_visa_card is invalid. Received: " + tag);
        }
        // Case 120 is reached when the layout has one root. The view is wrapped in a one-element
        // array because this binding's constructor takes `View[]`, the same form the array
        // overload passes.
        case LAYOUT_VIEWCHARTBARCATEGORY: {
          if ("layout/view_chart_bar_category_0".equals(tag)) {
            // this binding is built from an array of root views
            return new ViewChartBarCategoryBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHEADERGENERICPICKERITEM: {
          if ("layout/view_header_generic_picker_item_0".equals(tag)) {
            return new ViewHeaderGenericPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_generic_picker_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHEADERPICKERITEM: {
          if ("layout/view_header_picker_item_0".equals(tag)) {
            return new ViewHeaderPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_picker_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHELPERPICKERITEM: {
          if ("layout/view_helper_picker_item_0".equals(tag)) {
            return new ViewHelperPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_helper_picker_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWINFOTEXTROUNDEDGREY: {
          if ("layout/view_info_text_rounded_grey_0".equals(tag)) {
            return new ViewInfoTextRoundedGreyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_text_rounded_grey is invalid. Received: " + tag);
        }
        // Cases 125 and 126 build `SessionFilesBuilder` and `SessionMetadataJsonSerializer` for
        // the `lbs` details and search views.
        case LAYOUT_VIEWLBSDETAILS: {
          if ("layout/view_lbs_details_0".equals(tag)) {
            return new SessionFilesBuilder(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lbs_details is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWLBSSEARCH: {
          if ("layout/view_lbs_search_0".equals(tag)) {
            return new SessionMetadataJsonSerializer(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lbs_search is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPARALLAXSEARCH: {
          if ("layout/view_parallax_search_0".equals(tag)) {
            return new ViewParallaxSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_parallax_search is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPRODUCTPICKERITEM: {
          if ("layout/view_product_picker_item_0".equals(tag)) {
            return new ViewProductPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_picker_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPROMOMESSAGE: {
          if ("layout/view_promo_message_0".equals(tag)) {
            return new ViewPromoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promo_message is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRADIOBUTTON: {
          if ("layout/view_radio_button_0".equals(tag)) {
            return new ViewRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRADIOBUTTONCURRENCYSPEC: {
          if ("layout/view_radio_button_currency_spec_0".equals(tag)) {
            return new ViewRadioButtonCurrencySpecBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_radio_button_currency_spec is invalid. Received: " + tag);
        }
        // Case 132, like 120, wraps the single root in an array for a `View[]`-taking constructor.
        case LAYOUT_VIEWTEXTINPUTLAYOUT: {
          if ("layout/view_text_input_layout_0".equals(tag)) {
            // this binding is built from an array of root views
            return new ViewTextInputLayoutBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
        }
        // Case 133 is the last constant; after it the switch ends without a default.
        case LAYOUT_VIEWTREECATEGORYGROUP: {
          if ("layout/view_tree_category_group_0".equals(tag)) {
            return new ViewTreeCategoryGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tree_category_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the lookup. Null tells the caller this mapper
    // does not know the layout, rather than signalling an error.
    return null;
  }

  /**
   * Builds a binding for a layout inflated into several root views. Only `view_chart_bar_category`
   * and `view_text_input_layout` are handled, and the whole array is passed to their constructors.
   * Every other layout, known or not, ends in null. A known layout with a null tag on the first
   * view still throws first.
   */
  @Override
  public final ViewDataBinding read(getCurrentName component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps `views[0]` below from
    // failing with an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method is used, so an id absent from it (value 0) returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on without
      // inspection. A null element at index 0 fails at this call.
      final Object tag = views[0].getTag();
      // This null-tag check runs before the switch. So even a known layout such as
      // `fragment_info`, which has no case here, throws when the first view has no tag, instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist. A known layout with a non-null tag but no case here, for example
      // `fragment_base` (89), falls out of the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCHARTBARCATEGORY: {
          // The tag string is the same as in the single-view method, so the same root tag works
          // for both paths.
          if ("layout/view_chart_bar_category_0".equals(tag)) {
            return new ViewChartBarCategoryBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTINPUTLAYOUT: {
          // As with case 120, a mismatched tag throws here rather than returning null.
          if ("layout/view_text_input_layout_0".equals(tag)) {
            return new ViewTextInputLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids, and for known layouts other than the two array-capable ones when
    // the first view has a tag.
    return null;
  }

  /**
   * Lists two further mappers: the base-adapters mapper from the data binding library and the
   * mapper in hr.telleza.android.ae.core. Every call builds a new list with new instances, always
   * in this order.
   */
  @Override
  public final List<getDoubleValue> read() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<getDoubleValue> result = new ArrayList<getDoubleValue>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    return result;
  }
}
