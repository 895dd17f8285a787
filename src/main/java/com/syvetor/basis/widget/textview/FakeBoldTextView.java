/*
 * A TextView that draws its text with the paint's synthetic bold flag. The flag is set after super
 * in each of the three constructors, so views made in code and views inflated from XML both get
 * it.
 */
package com.syvetor.basis.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 以伪粗体绘制文字的 TextView（中文字体无粗体字重时使用）
 */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        super(context);
        // Fake bold thickens strokes when drawing and leaves the typeface unchanged.
        getPaint().setFakeBoldText(true);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
