// Stand-in for App Inventor's ComponentContainer: what a component is put in (a form or an
// arrangement). A component takes its container in its constructor.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
