// Stand-in for App Inventor's Component: the type every component and form has.
package com.google.appinventor.components.runtime;

public interface Component {
}
