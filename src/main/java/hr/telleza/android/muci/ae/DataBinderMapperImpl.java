/*
 * Picks and builds the generated data binding object for an inflated layout root view. A static
 * table turns each layout resource id known here into a dense index from 1 to 76. The single-view
 * override looks up that index, requires the root view's tag to be exactly the "layout/<name>_0"
 * string for that layout, and constructs the matching binding from the component and the view. A
 * layout id missing from the table gives index 0 and a null result instead of an exception. The
 * no-argument read returns three further mapper instances, one from the androidx base adapters
 * library and two that share this class's simple name in other packages.
 */
package hr.telleza.android.muci.ae;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.ActivityActivationBinding;
import o.ActivityChangeContactDataBinding;
import o.ActivityChangePinBinding;
import o.ActivityLoginBinding;
import o.ActivitySecurityPinResetBinding;
import o.ActivitySecurityProfileBinding;
import o.ActivitySingleFragmentBinding;
import o.ActivityTokenBinding;
import o.ActivityTransparentBinding;
import o.ActivityUnregisteredBinding;
import app.ActivityPreLoginBinding;
import o.DialogLoginBinding;
import o.PinInputBinding;
import o.DialogPinModalBinding;
import o.DialogSignedPinWithReviewBinding;
import o.FragmentAcSmsBinding;
import o.FragmentActivateAccountBinding;
import o.FragmentActivateOnboardingBinding;
import app.UserIdBindingImpl;
import o.PidBinding;
import app.PrivacyConsentBinding;
import app.ActivationEndViewModel;
import o.FragmentAdaptiveScreenInstantPaymentBinding;
import app.RecognizerReviewBindingImpl;
import app.FrameLayoutBindingImpl;
import o.ActivityScanBinding;
import o.ScannerBinding;
import o.FragmentBiometricConsentBinding;
import o.PinChangeBinding;
import o.FragmentChangePinSuccessBinding;
import o.OptionsDialogBinding;
import o.FragmentCreateNewSecurityPinBinding;
import o.PinBinding;
import o.FragmentDescriptionBinding;
import o.FragmentDigiTermsBinding;
import o.ActivationFragmentBinding;
import o.ContactFormBinding;
import o.FragmentErrorBinding;
import o.FragmentFingerprintBinding;
import o.FragmentFingerprintConfirmationBinding;
import o.TaskBinding;
import o.LanguageSelectBinding;
import o.LanguageSelectionBinding;
import o.FragmentLoginBinding;
import o.FragmentNewContactDataBinding;
import app.PdfViewerBindingImpl;
import o.FragmentPinHintBinding;
import o.FragmentReviewDataBinding;
import o.FragmentRootConfirmationBinding;
import o.FragmentSecurityProfileBinding;
import o.FragmentSmartKeyConsentBinding;
import o.FragmentSmsVerificationSuccessBinding;
import o.FragmentSuccessBinding;
import o.FragmentTermsBinding;
import o.FragmentTokenActivationSuccessBinding;
import o.FragmentTokenBinding;
import o.FragmentTokenSettingsBinding;
import o.FragmentUnsupportedDocumentInfoBinding;
import o.FragmentUserIdInfoBinding;
import app.UserStatusBindingImpl;
import o.FragmentVerifyContactDataBinding;
import o.FrameLayoutBinding2;
import o.ItemActivationTypeBinding;
import o.RadioOptionBindingImpl;
import o.ItemOrderDescriptionBinding;
import o.ItemOrderDetailInfoBinding;
import o.ItemOrderHeaderBinding;
import o.ItemPreloginMenuNewBinding;
import o.ItemPreloginNonActivatedExpandedBinding;
import o.ItemPreloginNonActivatedShrinkedBinding;
import o.SegmentedScanBindingImpl;
import o.ViewBindingImpl;
import o.ItemOptionBinding;
import o.ViewGenerateInstantPaymentCodeBinding;
import o.ViewOnboardingInputBinding;
import o.ScanViewSegmentedFrameBindingImpl;
import o.getCurrentName;
import o.getDoubleValue;

/**
 * Extends getDoubleValue and overrides three of its methods. It has no instance fields and relies
 * only on the static table, so every instance gives the same answers and creating one costs
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends getDoubleValue {
  
  // Maps layout resource ids to the internal binding index used below.
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(76);
  
  static {
    // Each number from 1 to 76 is given to exactly one layout, and it must equal the case number
    // in the switch below that builds that layout's binding. If the two disagree, the layout is
    // sent to a case whose tag string belongs to a different layout, and every inflation of it
    // throws. The capacity of 76 passed to the constructor equals the number of puts, so the array
    // does not grow while the class initializes. Index 0 is never assigned, which lets the 0 that
    // SparseIntArray.get returns for a missing key mean "not handled here". Indices 1 to 13 are
    // the activity_ layouts.
    LAYOUT_IDS.put(R.layout.activity_activation, 1);
    LAYOUT_IDS.put(R.layout.activity_change_contact_data, 2);
    LAYOUT_IDS.put(R.layout.activity_change_pin, 3);
    LAYOUT_IDS.put(R.layout.activity_fingerprint_setup, 4);
    LAYOUT_IDS.put(R.layout.activity_language_settings, 5);
    LAYOUT_IDS.put(R.layout.activity_login, 6);
    LAYOUT_IDS.put(R.layout.activity_security_pin_reset, 7);
    LAYOUT_IDS.put(R.layout.activity_security_profile, 8);
    LAYOUT_IDS.put(R.layout.activity_single_fragment, 9);
    LAYOUT_IDS.put(R.layout.activity_token, 10);
    LAYOUT_IDS.put(R.layout.activity_transparent, 11);
    LAYOUT_IDS.put(R.layout.activity_unregistered, 12);
    // activity_unregistered and activity_unregistered_new get separate indices, 12 and 13, so each
    // is checked against its own tag and builds its own class.
    LAYOUT_IDS.put(R.layout.activity_unregistered_new, 13);
    // Indices 14 to 17 are the dialog_ layouts; dialog_pin and dialog_pin_modal are distinct
    // entries with distinct tags.
    LAYOUT_IDS.put(R.layout.dialog_login, 14);
    LAYOUT_IDS.put(R.layout.dialog_pin, 15);
    LAYOUT_IDS.put(R.layout.dialog_pin_modal, 16);
    LAYOUT_IDS.put(R.layout.dialog_signed_pin_with_review, 17);
    // Indices 18 to 63 are the fragment_ layouts, the largest group. A new layout added to this
    // table needs both a put here and a matching case below.
    LAYOUT_IDS.put(R.layout.fragment_ac_sms, 18);
    LAYOUT_IDS.put(R.layout.fragment_activate_account, 19);
    LAYOUT_IDS.put(R.layout.fragment_activate_onboarding, 20);
    LAYOUT_IDS.put(R.layout.fragment_activate_with_id, 21);
    LAYOUT_IDS.put(R.layout.fragment_activation_code, 22);
    LAYOUT_IDS.put(R.layout.fragment_activation_privacy_policy, 23);
    LAYOUT_IDS.put(R.layout.fragment_activation_success, 24);
    // Indices 25 to 29 are the fragment_adaptive_screen_ layouts; the scan_code layout and its
    // _expanded variant are separate entries, 27 and 28.
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_instant_payment, 25);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_review_id, 26);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_scan_code, 27);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_scan_code_expanded, 28);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_scan_id, 29);
    LAYOUT_IDS.put(R.layout.fragment_biometric_consent, 30);
    LAYOUT_IDS.put(R.layout.fragment_change_pin, 31);
    LAYOUT_IDS.put(R.layout.fragment_change_pin_success, 32);
    LAYOUT_IDS.put(R.layout.fragment_choose_document, 33);
    LAYOUT_IDS.put(R.layout.fragment_create_new_security_pin, 34);
    LAYOUT_IDS.put(R.layout.fragment_create_pincode, 35);
    LAYOUT_IDS.put(R.layout.fragment_description, 36);
    LAYOUT_IDS.put(R.layout.fragment_digi_terms, 37);
    LAYOUT_IDS.put(R.layout.fragment_email_verification_info, 38);
    LAYOUT_IDS.put(R.layout.fragment_enter_new_contact_data, 39);
    LAYOUT_IDS.put(R.layout.fragment_error, 40);
    LAYOUT_IDS.put(R.layout.fragment_fingerprint, 41);
    LAYOUT_IDS.put(R.layout.fragment_fingerprint_confirmation, 42);
    LAYOUT_IDS.put(R.layout.fragment_input_user_id_and_otp, 43);
    LAYOUT_IDS.put(R.layout.fragment_language_settings, 44);
    LAYOUT_IDS.put(R.layout.fragment_language_settings_new, 45);
    LAYOUT_IDS.put(R.layout.fragment_login, 46);
    LAYOUT_IDS.put(R.layout.fragment_new_contact_data, 47);
    LAYOUT_IDS.put(R.layout.fragment_pdf_viewer, 48);
    LAYOUT_IDS.put(R.layout.fragment_pin_hint, 49);
    LAYOUT_IDS.put(R.layout.fragment_review_data, 50);
    LAYOUT_IDS.put(R.layout.fragment_root_confirmation, 51);
    LAYOUT_IDS.put(R.layout.fragment_security_profile, 52);
    LAYOUT_IDS.put(R.layout.fragment_smart_key_consent, 53);
    LAYOUT_IDS.put(R.layout.fragment_sms_verification_success, 54);
    LAYOUT_IDS.put(R.layout.fragment_success, 55);
    LAYOUT_IDS.put(R.layout.fragment_terms, 56);
    LAYOUT_IDS.put(R.layout.fragment_token, 57);
    LAYOUT_IDS.put(R.layout.fragment_token_activation_success, 58);
    LAYOUT_IDS.put(R.layout.fragment_token_settings, 59);
    LAYOUT_IDS.put(R.layout.fragment_unsupported_document_info, 60);
    LAYOUT_IDS.put(R.layout.fragment_user_id_info, 61);
    LAYOUT_IDS.put(R.layout.fragment_user_status_change, 62);
    LAYOUT_IDS.put(R.layout.fragment_verify_contact_data, 63);
    // Indices 64 to 71 are the item_ layouts.
    LAYOUT_IDS.put(R.layout.item_activation_type, 64);
    LAYOUT_IDS.put(R.layout.item_activation_type_radio_button, 65);
    LAYOUT_IDS.put(R.layout.item_order_description, 66);
    LAYOUT_IDS.put(R.layout.item_order_detail_info, 67);
    LAYOUT_IDS.put(R.layout.item_order_header, 68);
    LAYOUT_IDS.put(R.layout.item_prelogin_menu_new, 69);
    LAYOUT_IDS.put(R.layout.item_prelogin_non_activated_expanded, 70);
    LAYOUT_IDS.put(R.layout.item_prelogin_non_activated_shrinked, 71);
    // Indices 72 to 76 are the view_ layouts. view_adaptive_group_segmented_scan (72) and
    // view_segmented_scan (76) are separate entries with separate binding classes.
    LAYOUT_IDS.put(R.layout.view_adaptive_group_segmented_scan, 72);
    LAYOUT_IDS.put(R.layout.view_bottom_option, 73);
    LAYOUT_IDS.put(R.layout.view_generate_instant_payment_code, 74);
    LAYOUT_IDS.put(R.layout.view_onboarding_input, 75);
    LAYOUT_IDS.put(R.layout.view_segmented_scan, 76);
  }
  
  /**
   * Builds the binding for a single root view in two steps: layoutId is turned into an index
   * through LAYOUT_IDS, then the view's tag must match the string tied to that index. It returns
   * null when the layout id is not in the table. When the id is known, it returns a new binding or
   * throws; it does not fall back to another case. The component argument is passed through
   * unchanged to whichever constructor runs.
   */
  @Override
  public final ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. For example,
    // R.layout.fragment_login gives 46 and leads to the case that checks
    // "layout/fragment_login_0", while a layout id from another module gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A result of 0 skips all tag work and goes straight to the final return null. A view with no
    // tag is therefore only an error for layouts this table knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared by every case.
      Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch runs. This is a
      // different exception type from the IllegalArgumentException thrown for a tag that is
      // present but wrong, so callers can tell the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every index the table can yield, 1 to 76, has a case here, and
      // each case either returns or throws. Leaving the switch happens only if a put is added
      // without a matching case, and in that situation the method returns null silently.
      switch(localizedLayoutId) {
        // Each case has the same form: an exact, case-sensitive String.equals test with the
        // literal on the left, so a tag of any other type simply fails to match. On a match a new
        // binding is built from the component and the view. Any other tag reaches the throw, whose
        // message includes the tag's toString form.
        case  1: {
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivityActivationBinding(component, view);
          }
          // Only the "_0" form of the tag is accepted for this layout. Any other suffix or
          // spelling ends here.
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_change_contact_data_0".equals(tag)) {
            return new ActivityChangeContactDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_contact_data is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        // The constructed class, FrameLayoutBinding2, does not share the layout's name. The index
        // alone decides which constructor runs, so moving a constructor call into another case
        // rebinds it to that case's layout and tag.
        case  4: {
          if ("layout/activity_fingerprint_setup_0".equals(tag)) {
            return new FrameLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint_setup is invalid. Received: " + tag);
        }
        // This case builds ViewBindingImpl, and activity_language_settings is matched only here.
        // The two fragment language layouts are handled separately at 44 and 45.
        case  5: {
          if ("layout/activity_language_settings_0".equals(tag)) {
            return new ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_security_pin_reset_0".equals(tag)) {
            return new ActivitySecurityPinResetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_pin_reset is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_security_profile_0".equals(tag)) {
            return new ActivitySecurityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_profile is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_single_fragment_0".equals(tag)) {
            return new ActivitySingleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_token_0".equals(tag)) {
            return new ActivityTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_token is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_unregistered_0".equals(tag)) {
            return new ActivityUnregisteredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregistered is invalid. Received: " + tag);
        }
        // A view inflated from activity_unregistered carries the index-12 tag. If it reaches this
        // case it fails the comparison and throws, because each case accepts only its own layout's
        // tag.
        case  13: {
          if ("layout/activity_unregistered_new_0".equals(tag)) {
            return new ActivityPreLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregistered_new is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        // dialog_pin builds PinInputBinding, while dialog_pin_modal at 16 builds a different
        // class. The two are not interchangeable even though their names are close.
        case  15: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new PinInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_pin_modal_0".equals(tag)) {
            return new DialogPinModalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_modal is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_signed_pin_with_review_0".equals(tag)) {
            return new DialogSignedPinWithReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signed_pin_with_review is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_ac_sms_0".equals(tag)) {
            return new FragmentAcSmsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ac_sms is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_activate_account_0".equals(tag)) {
            return new FragmentActivateAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_account is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_activate_onboarding_0".equals(tag)) {
            return new FragmentActivateOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_onboarding is invalid. Received: " + tag);
        }
        // Cases 21 to 24 construct classes imported from the app package rather than the o
        // package. Each still has to be a ViewDataBinding subtype, because this method's return
        // type requires it.
        case  21: {
          if ("layout/fragment_activate_with_id_0".equals(tag)) {
            return new UserIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_with_id is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_activation_code_0".equals(tag)) {
            return new PidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_activation_privacy_policy_0".equals(tag)) {
            return new PrivacyConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_privacy_policy is invalid. Received: " + tag);
        }
        // ActivationEndViewModel is returned where a ViewDataBinding is expected, so for this to
        // compile it must extend ViewDataBinding whatever its name says.
        case  24: {
          if ("layout/fragment_activation_success_0".equals(tag)) {
            return new ActivationEndViewModel(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_success is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_adaptive_screen_instant_payment_0".equals(tag)) {
            return new FragmentAdaptiveScreenInstantPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_instant_payment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_adaptive_screen_review_id_0".equals(tag)) {
            return new RecognizerReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_review_id is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_adaptive_screen_scan_code_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code is invalid. Received: " + tag);
        }
        // The _expanded scan-code layout has its own tag and class, ActivityScanBinding. The plain
        // scan-code layout at 27 builds FrameLayoutBindingImpl instead.
        case  28: {
          if ("layout/fragment_adaptive_screen_scan_code_expanded_0".equals(tag)) {
            return new ActivityScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code_expanded is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_adaptive_screen_scan_id_0".equals(tag)) {
            return new ScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_id is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_biometric_consent_0".equals(tag)) {
            return new FragmentBiometricConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_consent is invalid. Received: " + tag);
        }
        // fragment_change_pin builds PinChangeBinding, and activity_change_pin at 3 builds
        // ActivityChangePinBinding. The two share a name stem but are kept apart by their indices.
        case  31: {
          if ("layout/fragment_change_pin_0".equals(tag)) {
            return new PinChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_change_pin_success_0".equals(tag)) {
            return new FragmentChangePinSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pin_success is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_choose_document_0".equals(tag)) {
            return new OptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_document is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_create_new_security_pin_0".equals(tag)) {
            return new FragmentCreateNewSecurityPinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_security_pin is invalid. Received: " + tag);
        }
        // fragment_create_pincode (35) and fragment_create_new_security_pin (34) are separate
        // entries, each with its own tag and binding class.
        case  35: {
          if ("layout/fragment_create_pincode_0".equals(tag)) {
            return new PinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pincode is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_description_0".equals(tag)) {
            return new FragmentDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_digi_terms_0".equals(tag)) {
            return new FragmentDigiTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digi_terms is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_email_verification_info_0".equals(tag)) {
            return new ActivationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification_info is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_enter_new_contact_data_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_new_contact_data is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_fingerprint_0".equals(tag)) {
            return new FragmentFingerprintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_fingerprint_confirmation_0".equals(tag)) {
            return new FragmentFingerprintConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_confirmation is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_input_user_id_and_otp_0".equals(tag)) {
            return new TaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_user_id_and_otp is invalid. Received: " + tag);
        }
        // fragment_language_settings and fragment_language_settings_new, 44 and 45, map to
        // LanguageSelectBinding and LanguageSelectionBinding respectively.
        case  44: {
          if ("layout/fragment_language_settings_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_language_settings_new_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_new is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_new_contact_data_0".equals(tag)) {
            return new FragmentNewContactDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_contact_data is invalid. Received: " + tag);
        }
        // fragment_pdf_viewer builds PdfViewerBindingImpl from the app package. The tag check here
        // follows the same exact-match rule as every other case.
        case  48: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_pin_hint_0".equals(tag)) {
            return new FragmentPinHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_hint is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_review_data_0".equals(tag)) {
            return new FragmentReviewDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_data is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_root_confirmation_0".equals(tag)) {
            return new FragmentRootConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_root_confirmation is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_security_profile_0".equals(tag)) {
            return new FragmentSecurityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_profile is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_smart_key_consent_0".equals(tag)) {
            return new FragmentSmartKeyConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_key_consent is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_sms_verification_success_0".equals(tag)) {
            return new FragmentSmsVerificationSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification_success is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new FragmentTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_token_activation_success_0".equals(tag)) {
            return new FragmentTokenActivationSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_activation_success is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_token_settings_0".equals(tag)) {
            return new FragmentTokenSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_settings is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_unsupported_document_info_0".equals(tag)) {
            return new FragmentUnsupportedDocumentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsupported_document_info is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_user_id_info_0".equals(tag)) {
            return new FragmentUserIdInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_id_info is invalid. Received: " + tag);
        }
        // fragment_user_status_change builds UserStatusBindingImpl, the last binding in the
        // fragment group that comes from the app package.
        case  62: {
          if ("layout/fragment_user_status_change_0".equals(tag)) {
            return new UserStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_status_change is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_verify_contact_data_0".equals(tag)) {
            return new FragmentVerifyContactDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_contact_data is invalid. Received: " + tag);
        }
        // Item layouts start here. Each inflated item root still has to carry its own
        // "layout/<name>_0" tag, exactly like the screen-level layouts above.
        case  64: {
          if ("layout/item_activation_type_0".equals(tag)) {
            return new ItemActivationTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activation_type is invalid. Received: " + tag);
        }
        // item_activation_type_radio_button builds RadioOptionBindingImpl, a class separate from
        // the ItemActivationTypeBinding built at 64.
        case  65: {
          if ("layout/item_activation_type_radio_button_0".equals(tag)) {
            return new RadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activation_type_radio_button is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_order_description_0".equals(tag)) {
            return new ItemOrderDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_description is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_order_detail_info_0".equals(tag)) {
            return new ItemOrderDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_info is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_order_header_0".equals(tag)) {
            return new ItemOrderHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_prelogin_menu_new_0".equals(tag)) {
            return new ItemPreloginMenuNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prelogin_menu_new is invalid. Received: " + tag);
        }
        // The expanded and shrinked prelogin items, 70 and 71, are separate layouts with separate
        // binding classes.
        case  70: {
          if ("layout/item_prelogin_non_activated_expanded_0".equals(tag)) {
            return new ItemPreloginNonActivatedExpandedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prelogin_non_activated_expanded is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_prelogin_non_activated_shrinked_0".equals(tag)) {
            return new ItemPreloginNonActivatedShrinkedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prelogin_non_activated_shrinked is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/view_adaptive_group_segmented_scan_0".equals(tag)) {
            return new SegmentedScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_segmented_scan is invalid. Received: " + tag);
        }
        // view_bottom_option builds ItemOptionBinding.
        case  73: {
          if ("layout/view_bottom_option_0".equals(tag)) {
            return new ItemOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_option is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/view_generate_instant_payment_code_0".equals(tag)) {
            return new ViewGenerateInstantPaymentCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_generate_instant_payment_code is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/view_onboarding_input_0".equals(tag)) {
            return new ViewOnboardingInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_input is invalid. Received: " + tag);
        }
        // This is the highest index in the table. A new entry would take 77, and it needs both a
        // put above and a case here.
        case  76: {
          if ("layout/view_segmented_scan_0".equals(tag)) {
            return new ScanViewSegmentedFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_segmented_scan is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id gave 0 from the table, and also when a known index had no case;
    // every existing case exits by returning or throwing before this point.
    return null;
  }
  
  /**
   * Variant that receives an array of views instead of one view. It never constructs a binding.
   */
  @Override
  public final ViewDataBinding read(getCurrentName component, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, so an empty array cannot
    // raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view method, so 0 again means the layout is unknown
    // and no tag is inspected.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is looked at; the other views in the array are not examined.
      Object tag = views[0].getTag();
      // A missing tag on the first view throws the same RuntimeException as the single-view
      // method. A present tag is not compared with anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, whatever the layout
    // id or the tag.
    return null;
  }
  
  /**
   * Returns a new list on each call, filled with three newly created mapper instances. The initial
   * capacity of 3 matches the number of adds, so the list does not grow while it is being filled.
   */
  @Override
  public final List<getDoubleValue> read() {
    ArrayList<getDoubleValue> result = new ArrayList<getDoubleValue>(3);
    // The androidx base adapters mapper is a class from the data binding library itself, listed
    // alongside the project's own mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are required here and in the next add, because both classes share this
    // class's simple name DataBinderMapperImpl. Without the package, the name would resolve to
    // this class.
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    // The third entry comes from the ui package, a sibling of this class's package.
    result.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
    // The caller receives the new list and may change it without affecting this mapper, because
    // the list is rebuilt on every call.
    return result;
  }
}
