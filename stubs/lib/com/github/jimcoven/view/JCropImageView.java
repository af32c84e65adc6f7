// Stand-in for jimcoven's JCropImageView (com.github.jimcoven.view), which Maven Central does not
// serve. The app only places it in layouts (the bottom background images) and calls none of its
// own members, so it is a plain ImageView that shows its picture as the layout's attributes say.
package com.github.jimcoven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCropImageView extends ImageView {

    public JCropImageView(Context context) {
        super(context);
    }

    public JCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
