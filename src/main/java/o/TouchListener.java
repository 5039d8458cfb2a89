/*
 * Forwards each touch event to TouchHandler.handleTouch with the handler given at construction,
 * ignoring the view. The returned flag tells Android whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
  
  private TouchHandler builder;
  
  public TouchListener(TouchHandler builder) {
    this.builder = builder;
  }
  
  @Override
  public final boolean onTouch(View callbackArg_0, MotionEvent callbackArg_1) {
    TouchHandler localBuilder = builder;
    boolean ReportResult = false;
    
    ReportResult = TouchHandler.handleTouch(localBuilder, callbackArg_1);
    
    return ReportResult;
  }
}
