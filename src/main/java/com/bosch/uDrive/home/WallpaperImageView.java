/*
 * An ImageView whose measured height follows the drawable's aspect ratio at the full width it is
 * offered.
 */
package com.bosch.uDrive.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WallpaperImageView extends ImageView {

    public WallpaperImageView(Context context) {
        super(context);
    }

    public WallpaperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WallpaperImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Fills the available width and keeps the drawable's aspect ratio.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The spec size is taken whatever its mode. For a 400 by 300 drawable and a 1080 px
            // width, the height is 300 * 1080 / 400 = 810. Multiplying before dividing keeps
            // precision in integer arithmetic.
            int widthForImage = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(widthForImage, drawable.getIntrinsicHeight()
                    * widthForImage
                    / drawable.getIntrinsicWidth());
        }
    }

}
