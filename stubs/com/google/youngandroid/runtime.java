// Stand-in for App Inventor's runtime module (com.google.youngandroid.runtime): what the compiled
// screens call to set properties, call component methods and close the current screen.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** The app is compiled, not the live REPL. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form. */
    public static Object $Stthis$Mnform$St;

    /** (close-screen): finishes the current form. */
    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    @Override
    public void run() {
        Language.setDefaults(Scheme.getInstance());
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Sets the property of the component bound under that name in the current form. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method), coerceArgs(args, types, method));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, coerceArgs(args, types, name));
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        return formMethod("addToFormEnvironment").apply2(name, value);
    }

    /** Creates a component inside its container on the current form and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment(componentName, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    private static Procedure formMethod(String name) throws Throwable {
        return (Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, name);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        Object component = formMethod("lookupInFormEnvironment").apply1(name);
        if (!(component instanceof Component)) {
            throw new YailRuntimeError("Cannot find the component " + name, "Component Not Found");
        }
        return component;
    }

    /** The arguments, each coerced to its type: text, number or boolean (others pass as they are). */
    private static LList coerceArgs(Object args, Object types, Object name) {
        ArrayList<Object> coerced = new ArrayList<>();
        // Only text, number and boolean are checked here and any other type passes unchanged,
        // whereas App Inventor's runtime also coerces values for types such as list, component and
        // dictionary.
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar().toString(), name));
        }
        return LList.makeList(coerced.toArray(), 0);
    }

    private static Object coerce(Object value, String type, Object name) {
        if (type.equals("text") && value != null) {
            return value.toString();
        } else if (type.equals("number")) {
            if (value instanceof Number) {
                return value;
            } else if (value instanceof CharSequence) {
                try {
                    // A numeric string always becomes a Double here, so "5" gives 5.0; App
                    // Inventor's runtime parses it to an exact integer instead.
                    return Double.valueOf(value.toString());
                } catch (NumberFormatException e) {
                    // falls through to the error below
                }
            }
        } else if (type.equals("boolean")) {
            if (value instanceof Boolean) {
                return value;
            }
        } else if (!type.equals("text")) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type + " for " + name, "Bad Argument");
    }
}
