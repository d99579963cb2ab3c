// Stand-in for App Inventor's Button: an Android button; a tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * This stub is the Android button itself; App Inventor's Button wraps one.
 */
public class Button extends android.widget.Button implements Component {
    public Button(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(container.$form(), this, "Click"));
    }

    public void Height(int height) {
        Form.setLength(this, height, true);
    }

    public void Width(int width) {
        Form.setLength(this, width, false);
    }

    /** Shows the named asset as the button's picture; a missing one leaves it without a picture. */
    public void Image(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            setBackground(null);
        }
    }
}
