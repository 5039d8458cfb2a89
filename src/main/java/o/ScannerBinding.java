/*
 * Binds a scanning screen: a recognizer view, a scan area, a progress view, a title label and two
 * click targets that start and stop scanning through a ScanController. Setters for the controller
 * and for a text store the value, set a dirty bit and ask for a rebind. read() attaches the two
 * click listeners only on the first pass. Clicks read the controller and the text when they
 * happen, so later setter calls take effect without a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ScannerBinding extends ScannerBindingBase implements ClickCallback.Listener {
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Views found by id fill slots 3 to 6; slot 0 is the root action view, slot 1 the image view
    // and slot 2 goes to the base as a ProgressView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recognizerView, 3);
    sViewsWithIds.put(R.id.scanArea, 4);
    sViewsWithIds.put(R.id.topContainer, 5);
    sViewsWithIds.put(com.microblink.library.R.id.title, 6);
  }
  
  private final View.OnClickListener startListener;  
  
  private final View.OnClickListener stopListener;  
  private long dirtyFlags = -1;
  private final ActionView actionView;
  private final ImageView imageView;  
  
  public ScannerBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  private ScannerBinding(getCurrentName bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (ProgressView) views[2],
            (RecognizerRunnerView) views[3],
            (View) views[4], (LabelView) views[6],
            (RelativeLayout) views[5]);
    this.actionView = (ActionView) views[0];
    this.actionView.setTag(null);
    this.imageView = (ImageView) views[1];
    this.imageView.setTag(null);
    stopButton.setTag(null);
    
    root.setTag(R.id.dataBinding, this);
    
    // Source ids 1 and 2 let onCallbackClick tell the start target from the stop target.
    startListener = new ClickCallback(this, 1);    

    stopListener = new ClickCallback(this, 2);    
    
    synchronized(this) {
      // 0x4 marks the first pass; setScanController adds 0x1 and setText adds 0x2.
      dirtyFlags = 0x4L;
    }
    MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean MediaMetadataCompat() {
    synchronized(this) {
      if(dirtyFlags != 0L)
        return true;
    }
    return false;
  }
  
  @Override
  public final boolean read(int variableId, Object variable) {
    // Id 20 must carry a ScanController and id 18 a String, or the cast throws ClassCastException;
    // any other id returns false.
    switch(variableId) {
      case 20:
        setScanController((ScanController) variable);
        return true;
      case 18:
        setText((String) variable);
        return true;
      default:
        return false;
    }
  }
  
  @Override
  public final void setScanController(ScanController scanController) {
    this.scanController = scanController;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    write(20);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    write(18);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean write(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  
  @Override
  public final void read() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps any bit a setter sets during this pass for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    
    ScanController scanController = this.scanController;
    java.lang.String text = this.text;
    
    // Listeners are attached once; a controller or text change alone updates no view here.
    if((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(startListener);
      this.stopButton.setOnClickListener(stopListener);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId)
    {
      // Start target (the image view): resumes scanning when a controller is set and does nothing
      // otherwise.
      case 1: {
        ScanController scanController = this.scanController;
        boolean scanControllerJavaLangObjectNull = (scanController) != (null);
        
        if(scanControllerJavaLangObjectNull) {
          scanController.resumeScanning();
        }
        break;
      }
      // Stop target: pauses the runner view, then passes the controller's current scanResult and
      // the bound text to the segmented listener. Each step is skipped when its object is null,
      // and a null controller skips both.
      case 2: {
        ScanController scanController = this.scanController;
        java.lang.String text = this.text;
        boolean scanControllerJavaLangObjectNull = (scanController) != (null);
        
        if(scanControllerJavaLangObjectNull) {
          RecognizerRunnerView scanControllerRunnerView = scanController.runnerView;
          boolean scanControllerRunnerViewJavaLangObjectNull = (scanControllerRunnerView) != (null);
          
          if(scanControllerRunnerViewJavaLangObjectNull) {
            scanControllerRunnerView.pauseScanning();
          }
          ScanController.SegmentedListener scanControllerSegmentedListener = scanController.segmentedScanListener;
          boolean scanControllerSegmentedListenerJavaLangObjectNull = (scanControllerSegmentedListener) != (null);
          
          if(scanControllerSegmentedListenerJavaLangObjectNull) {
            scanControllerSegmentedListener.onScanResult(scanController.scanResult, text);
          }
        }
        break;
      }
    }
  }
}
