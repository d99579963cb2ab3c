/*
 * Tests drive the four screen activities (Educube, contact, navigate, email_id) under Robolectric
 * to check the rules their events and environments share: an event reaches a handler only through
 * the component bound to its name, handler failures surface as an alert that ends the app,
 * environment lookups take only symbols, and symbolAppend joins symbol names. Most tests build a
 * live activity with setup(). The helpers then call each screen's own ModuleMethod fields
 * directly, so the same check runs against every screen.
 */
package com.draratro.NCFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules every screen's events and procedures rest on. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FormRulesTest {
    private static final Object[] NO_ARGS = new Object[0];
    /**
     * JUnit builds a new test instance per test method, so this count starts at 0 in each test.
     */
    private int handlerRuns;

    /**
     * Each call increments handlerRuns and returns the new count, so one successful dispatch moves
     * it from 0 to 1.
     */
    private final Procedure countingHandler = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ++handlerRuns;
        }
    };

    /**
     * Throws the given exception on every call, whatever the arguments, to drive a screen's error
     * path.
     */
    private static Procedure failingHandler(RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw failure;
            }
        };
    }

    @Test
    public void anEventRunsItsHandlerOnlyForTheComponentBoundToItsName() throws Throwable {
        Educube screen = Robolectric.buildActivity(Educube.class).setup().get();
        // The next button is passed under the name back_to_home, so no handler runs: the result is
        // false and the screen stays open. Only the component actually bound to that name gets
        // true, and its handler finishes the activity.
        assertFalse(screen.dispatchEvent(screen.next, "back_to_home", "Click", NO_ARGS));
        assertFalse(screen.isFinishing());
        assertTrue(screen.dispatchEvent(screen.back_to_home, "back_to_home", "Click", NO_ARGS));
        assertTrue(screen.isFinishing());

        // A fresh activity is built for each screen because the first one is already finishing.
        Educube educube = Robolectric.buildActivity(Educube.class).setup().get();
        assertFrameDispatches(educube, educube.dispatchEvent, educube.back_to_home, "back_to_home");
        contact contact = Robolectric.buildActivity(contact.class).setup().get();
        assertFrameDispatches(contact, contact.dispatchEvent, contact.back_to_home, "back_to_home");
        navigate navigate = Robolectric.buildActivity(navigate.class).setup().get();
        assertFrameDispatches(navigate, navigate.dispatchEvent, navigate.back_to_home, "back_to_home");
        email_id email = Robolectric.buildActivity(email_id.class).setup().get();
        assertFrameDispatches(email, email.dispatchEvent, email.Floating_Action_Button1, "Floating_Action_Button1");
    }

    /**
     * Applies the screen's dispatch method with the same four arguments, in the same order, as
     * Form.dispatchEvent. It expects a boxed Boolean.TRUE and expects the click handler to finish
     * the screen.
     */
    private static void assertFrameDispatches(Form screen, ModuleMethod dispatch, Object button, String name) throws Throwable {
        assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] {button, name, "Click", NO_ARGS}));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNameNoLongerBoundUnregistersItsEvent() {
        contact screen = Robolectric.buildActivity(contact.class).setup().get();
        Label stray = new Label(screen);
        EventDispatcher.registerEventForDelegation(screen, "stray", "Click");
        // Registering stray happens before anything is bound to that name, so this dispatch finds
        // no match and returns false.
        assertFalse(EventDispatcher.dispatchEvent(screen, stray, "Click"));

        screen.addToFormEnvironment(misc.string$To$Symbol("stray"), stray);
        screen.addToFormEnvironment(misc.string$To$Symbol("stray$Click"), countingHandler);
        // The name and its handler are now bound, yet dispatch still fails and the counter stays
        // at 0. After the earlier failed dispatch, the event must be registered again before it
        // can fire.
        assertFalse(EventDispatcher.dispatchEvent(screen, stray, "Click"));
        assertEquals(0, handlerRuns);
        EventDispatcher.registerEventForDelegation(screen, "stray", "Click");
        assertTrue(EventDispatcher.dispatchEvent(screen, stray, "Click"));
        assertEquals(1, handlerRuns);
    }

    @Test
    public void aFailingHandlerIsShownInTheRuntimeErrorAlert() throws Throwable {
        navigate screen = Robolectric.buildActivity(navigate.class).setup().get();
        // A handler is looked up under the component name plus "$Click". Rebinding that symbol
        // replaces the screen's own back_to_home handler.
        SimpleSymbol handlerName = misc.string$To$Symbol("back_to_home$Click");
        screen.addToFormEnvironment(handlerName, failingHandler(new IllegalStateException("no network")));
        // When the handler throws, dispatch returns false. A plain RuntimeException is shown under
        // the title "Runtime Error" with its message as the body.
        assertFalse(screen.dispatchEvent(screen.back_to_home, "back_to_home", "Click", NO_ARGS));
        assertAlert("Runtime Error", "no network");

        // A YailRuntimeError carries its own title as the second constructor argument, and that
        // title is used instead of "Runtime Error".
        screen.addToFormEnvironment(handlerName, failingHandler(new YailRuntimeError("not a number", "Bad Argument")));
        assertFalse(screen.dispatchEvent(screen.back_to_home, "back_to_home", "Click", NO_ARGS));
        AlertDialog alert = assertAlert("Bad Argument", "not a number");
        // The screen stays open until the End Application button is clicked. Idling the main
        // looper runs the work that click posts, after which the activity is finishing.
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        assertFrameShowsFailure(Robolectric.buildActivity(Educube.class).setup().get().process$Mnexception);
        assertFrameShowsFailure(Robolectric.buildActivity(contact.class).setup().get().process$Mnexception);
        // The navigate screen already built above is reused here; the other three screens are
        // built fresh.
        assertFrameShowsFailure(screen.process$Mnexception);
        assertFrameShowsFailure(Robolectric.buildActivity(email_id.class).setup().get().process$Mnexception);
    }

    /**
     * Feeds a YailRuntimeError straight to the screen's exception handler and expects the same
     * alert as a failing event handler produces.
     */
    private static void assertFrameShowsFailure(ModuleMethod processException) throws Throwable {
        processException.apply1(new YailRuntimeError("page not found", "Web Error"));
        assertAlert("Web Error", "page not found");
    }

    /**
     * Reads the most recent dialog through Robolectric's shadow, checks its title, message and
     * positive-button label, and returns it so a caller can click that button.
     */
    private static AlertDialog assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return alert;
    }

    @Test
    public void lookupBeforeRunGivesTheDefault() {
        // Built with new rather than through Robolectric, so the activity never runs its setup. A
        // lookup with a default returns that default, and a lookup without one returns
        // Boolean.FALSE.
        contact screen = new contact();
        assertEquals("none", screen.lookupInFormEnvironment(misc.string$To$Symbol("principal"), "none"));
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(misc.string$To$Symbol("principal")));
    }

    @Test
    public void eachFrameRejectsANameThatIsNotASymbol() throws Throwable {
        Educube educube = Robolectric.buildActivity(Educube.class).setup().get();
        assertLookupTakesOnlySymbols(educube.lookup$Mnin$Mnform$Mnenvironment, educube.back_to_home);
        contact contact = Robolectric.buildActivity(contact.class).setup().get();
        assertLookupTakesOnlySymbols(contact.lookup$Mnin$Mnform$Mnenvironment, contact.back_to_home);
        navigate navigate = Robolectric.buildActivity(navigate.class).setup().get();
        assertLookupTakesOnlySymbols(navigate.lookup$Mnin$Mnform$Mnenvironment, navigate.back_to_home);
        email_id email = Robolectric.buildActivity(email_id.class).setup().get();
        // email_id has no back_to_home, so its lookup is checked here against
        // Floating_Action_Button1 instead of through the helper.
        assertSame(email.Floating_Action_Button1, email.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Floating_Action_Button1")));
        assertEquals(1, assertThrows(WrongType.class, () -> email.lookup$Mnin$Mnform$Mnenvironment.apply1("Floating_Action_Button1")).number);
    }

    /**
     * Expects the symbol for back_to_home to resolve to that exact button instance. Passing a
     * plain String raises WrongType whose number field is 1, the position of the bad argument.
     */
    private static void assertLookupTakesOnlySymbols(ModuleMethod lookup, Object homeButton) throws Throwable {
        assertSame(homeButton, lookup.apply1(misc.string$To$Symbol("back_to_home")));
        assertEquals(1, assertThrows(WrongType.class, () -> lookup.apply1("back_to_home")).number);
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Joining "back_to" and "_home" gives "back_to_home". assertSame holds because
        // string$To$Symbol returns the same interned symbol for equal names.
        Object[] names = {misc.string$To$Symbol("back_to"), misc.string$To$Symbol("_home")};
        SimpleSymbol joined = misc.string$To$Symbol("back_to_home");
        assertSame(joined, Educube.symbolAppend(names));
        assertSame(joined, contact.symbolAppend(names));
        assertSame(joined, navigate.symbolAppend(names));
        assertSame(joined, email_id.symbolAppend(names));
        // A single non-symbol element, here the string "_home", makes every screen's symbolAppend
        // throw WrongType.
        Object[] notSymbols = {misc.string$To$Symbol("back_to"), "_home"};
        assertThrows(WrongType.class, () -> Educube.symbolAppend(notSymbols));
        assertThrows(WrongType.class, () -> contact.symbolAppend(notSymbols));
        assertThrows(WrongType.class, () -> navigate.symbolAppend(notSymbols));
        assertThrows(WrongType.class, () -> email_id.symbolAppend(notSymbols));
    }
}
