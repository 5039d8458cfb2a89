// Stand-in for Material's MaterialButton in the form the embedded button-background code
// (o.DrawableBuilder) uses it: a button whose background that code builds and sets.
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapedButton extends AppCompatButton {
    public ShapedButton(Context context) {
        super(context);
    }

    public ShapedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the background the button's background code built. */
    public void setBackgroundInternal(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
