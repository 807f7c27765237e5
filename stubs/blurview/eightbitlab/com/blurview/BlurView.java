// Stand-in for BlurView (eightbitlab.com.blurview.BlurView): a FrameLayout laid over part of the screen
// that frosts what is behind it. There is no real blur on the JVM: while blurring is set up and enabled
// it draws a translucent white overlay under its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int OVERLAY_COLOR = 0xB3FFFFFF;
    private ViewGroup blurRoot;
    private boolean blurEnabled = true;
    private float blurRadius;
    private boolean blurAutoUpdate;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the view whose content is blurred behind this one. */
    public BlurView setupWith(ViewGroup rootView) {
        blurRoot = rootView;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        // The radius is only stored and any radius draws the same overlay, where BlurView blurs by
        // it.
        blurRadius = radius;
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled && blurRoot != null) canvas.drawColor(OVERLAY_COLOR);
        super.dispatchDraw(canvas);
    }
}
