// Stand-in for App Inventor's HorizontalArrangement: a row that holds other components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    @Override
    public Form $form() {
        return (Form) getContext();
    }

    @Override
    public void $add(View view) {
        addView(view);
    }

    /** 1 left, 2 right, 3 center. */
    public void AlignHorizontal(int align) {
        // Any other value falls back to left here, where App Inventor reports a bad-alignment
        // error instead.
        setHorizontalGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /** 1 top, 2 center, 3 bottom. */
    public void AlignVertical(int align) {
        setVerticalGravity(align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void BackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void Height(int height) {
        Form.setLength(this, height, true);
    }

    public void Width(int width) {
        Form.setLength(this, width, false);
    }
}
