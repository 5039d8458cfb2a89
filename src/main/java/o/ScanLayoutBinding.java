/*
 * Abstract binding base that holds typed references to the scan screen's views, each assigned once
 * from a constructor argument. The parameters follow the alphabetical order of the field names,
 * not the slot order ActivityScanBinding reads, so a subclass must match each argument by name.
 * Most views are public final; arrow, bottom, tabsContainer and topContainer are private and are
 * not read within this class.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ScanLayoutBinding extends ViewDataBinding {

  public final LabelView accountHint;
  public final LabelView accountLabel;
  public final ContainerLayout accountPicker;
  private ImageView arrow;
  private LinearLayout bottom;
  public final IconButtonView generateCodeView;
  public final RecognizerRunnerView recognizerView;
  public final View scanArea;
  public final ImageView scanFlash;
  public final LabelView scanHint;
  public final TabsView tabs;
  private FrameLayout tabsContainer;
  /**
   * ActivityScanBinding looks this view up by an ID from the scanning library's resources rather
   * than the app's.
   */
  public final LabelView title;
  public final ToolbarView toolbar;
  private LinearLayout topContainer;
  public final ViewSwitcher viewSwitcher;

  protected ScanLayoutBinding(final Object bindingComponent, final View root,
      final LabelView accountHint, final LabelView accountLabel, final ContainerLayout accountPicker,
      final ImageView arrow, final LinearLayout bottom, final IconButtonView generateCodeView,
      final RecognizerRunnerView recognizerView, final View scanArea, final ImageView scanFlash,
      final LabelView scanHint, final TabsView tabs, final FrameLayout tabsContainer,
      final LabelView title, final ToolbarView toolbar, final LinearLayout topContainer,
      final ViewSwitcher viewSwitcher) {
    // A local field count of zero means this base tracks no observable fields.
    super(bindingComponent, root, 0);
    this.accountHint = accountHint;
    this.accountLabel = accountLabel;
    this.accountPicker = accountPicker;
    this.arrow = arrow;
    this.bottom = bottom;
    this.generateCodeView = generateCodeView;
    this.recognizerView = recognizerView;
    this.scanArea = scanArea;
    this.scanFlash = scanFlash;
    this.scanHint = scanHint;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.viewSwitcher = viewSwitcher;
  }
}
