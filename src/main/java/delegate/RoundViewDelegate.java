/*
 * The constructor reads the corner radius and the circle and width-height-equal flags from the
 * RoundView attributes and applies the radius at once; setCornerRadius reapplies it. applyRadius
 * swaps a plain colour background for a GradientDrawable of the same colour so it can be rounded,
 * then sets the radius on a mutated GradientDrawable. Any other kind of background is left
 * unchanged. The two flags are only stored, for the owning view to query.
 */
package delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.main.R;

/**
 * Rounds the background of the view it serves: a colour background becomes a GradientDrawable of
 * that colour, and a shape background gets the corner radius read from the RoundView attributes.
 */
public class RoundViewDelegate {
    private final View view;
    private final boolean circle;
    private final boolean widthHeightEqual;
    /**
     * In pixels; 0 when the attribute is absent, which means square corners.
     */
    private int cornerRadius;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundView_roundCornerRadius, 0);
        circle = a.getBoolean(R.styleable.RoundView_roundIsCircle, false);
        widthHeightEqual = a.getBoolean(R.styleable.RoundView_roundWidthHeightEqual, false);
        // A TypedArray must be recycled once it has been read.
        a.recycle();
        // Runs inside the constructor, so only a background already set by then is rounded; a
        // background set later needs applyRadius again.
        applyRadius();
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyRadius();
    }

    public void applyRadius() {
        Drawable background = view.getBackground();
        // A ColorDrawable cannot be rounded, so it is replaced once; later calls find the
        // GradientDrawable and skip this block.
        if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            view.setBackground(shape);
            background = shape;
        }
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(cornerRadius);
        }
    }
}
