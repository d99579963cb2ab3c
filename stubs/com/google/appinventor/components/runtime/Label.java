// Stand-in for App Inventor's Label: an Android text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    public void Text(String text) {
        setText(text);
    }

    public void TextColor(int color) {
        setTextColor(color);
    }
}
