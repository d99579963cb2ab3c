// Stand-in for App Inventor's HandlesEventDispatching: a form that events are offered to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);
}
