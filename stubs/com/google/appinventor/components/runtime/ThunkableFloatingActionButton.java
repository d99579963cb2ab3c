// Stand-in for the floating action button component: an Android image button; a tap fires Click.
package com.google.appinventor.components.runtime;

import android.widget.ImageButton;

public class ThunkableFloatingActionButton extends ImageButton implements Component {
    public ThunkableFloatingActionButton(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(container.$form(), this, "Click"));
    }

    /** No icon font is here: the icon's name is the button's description. */
    public void IconName(String name) {
        setContentDescription(name);
    }

    public void BackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void ButtonSize(int size) {
        Form.setLength(this, size, true);
        Form.setLength(this, size, false);
    }

    public void IconColor(int color) {
        setColorFilter(color);
    }

    public void PaddingRight(int padding) {
        setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
    }
}
