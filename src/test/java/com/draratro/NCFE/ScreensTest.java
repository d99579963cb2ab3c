/*
 * Robolectric tests that start each of the four screens as Android would, via
 * buildActivity(...).setup(), and then act only through the screen's public view fields. Results
 * are read back through Robolectric: the web view shadow records loaded URLs and back/forward
 * calls, the activity shadow queues started intents, and isFinishing shows whether finish() was
 * called. Three helpers hold the checks that repeat across screens and rows.
 */
package com.draratro.NCFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowWebView;

/** Each screen started as Android starts it, and its jobs done through its own views. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreensTest {
    @Test
    public void educubeOpensThePortalWhenItStarts() {
        Educube screen = Robolectric.buildActivity(Educube.class).setup().get();
        assertEquals("com.draratro.NCFE", RuntimeEnvironment.getApplication().getPackageName());
        assertEquals("Educube", screen.getTitle().toString());
        // getLastLoadedUrl gives the URL of the latest loadUrl call, so this passes only if
        // starting the screen itself loaded the portal.
        assertEquals("http://school.example/portal/", shadowOf(screen.WebViewer1).getLastLoadedUrl());
    }

    @Test
    public void educubePreviousAndNextMoveTheWebView() {
        Educube screen = Robolectric.buildActivity(Educube.class).setup().get();
        ShadowWebView web = shadowOf(screen.WebViewer1);
        // Only the portal has been visited: there is nowhere to go.
        screen.previous.performClick();
        screen.next.performClick();
        // The shadow counts goBack and goForward calls; zero for both shows the clicks did not
        // call them while the shadow's history was empty.
        assertEquals(0, web.getGoBackInvocations());
        assertEquals(0, web.getGoForwardInvocations());
        assertEquals("http://school.example/portal/", screen.WebViewer1.getUrl());

        // Pushing the portal first gives the shadow two history entries with the timetable as
        // current, so previous is expected to land on the portal and next to return to the
        // timetable.
        web.pushEntryToHistory("http://school.example/portal/");
        web.pushEntryToHistory("http://school.example/portal/timetable");
        screen.previous.performClick();
        assertEquals("http://school.example/portal/", screen.WebViewer1.getUrl());
        screen.next.performClick();
        assertEquals("http://school.example/portal/timetable", screen.WebViewer1.getUrl());
    }

    @Test
    public void everyHomeButtonClosesItsScreen() {
        // Each in turn, as only the screen in front can be tapped.
        Educube educube = Robolectric.buildActivity(Educube.class).setup().get();
        assertClosedBy(educube, educube.back_to_home);
        contact contact = Robolectric.buildActivity(contact.class).setup().get();
        assertClosedBy(contact, contact.back_to_home);
        navigate navigate = Robolectric.buildActivity(navigate.class).setup().get();
        assertClosedBy(navigate, navigate.back_to_home);
        email_id email = Robolectric.buildActivity(email_id.class).setup().get();
        // This screen's home control is its floating action button, so that view is the one
        // clicked.
        assertClosedBy(email, email.Floating_Action_Button1);
    }

    /**
     * The first check keeps a screen that was already finishing from passing; the second shows the
     * click itself led to finish().
     */
    private static void assertClosedBy(Activity screen, View homeButton) {
        assertFalse(screen.isFinishing());
        homeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void contactButtonsCallTheirNumbers() {
        contact screen = Robolectric.buildActivity(contact.class).setup().get();
        // The helpline number keeps its spaces because the tel: URI is compared as a string, so
        // the dialled text must match character for character.
        assertCalls(screen, screen.principal, screen.Horizontal_Arrangement1, "tel:5550100001");
        assertCalls(screen, screen.coo, screen.Horizontal_Arrangement2, "tel:5550100002");
        assertCalls(screen, screen.admin, screen.Horizontal_Arrangement3, "tel:5550100003");
        assertCalls(screen, screen.pa, screen.Horizontal_Arrangement4, "tel:5550100004");
        assertCalls(screen, screen.helpline, screen.Horizontal_Arrangement5, "tel:055 5010 0005");
    }

    private static void assertCalls(contact screen, Button button, HorizontalArrangement row, String number) {
        // assertSame on the parent confirms the button sits inside that row, not directly on the
        // screen or in another row.
        assertSame(row, button.getParent());
        assertNotNull(button.getBackground());
        button.performClick();
        // getNextStartedActivity removes the oldest queued intent, so each call pairs with the
        // click just made; with no intent started it gives null and the next line fails.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getData().toString());
    }

    @Test
    public void navigateShowsTheSchoolMapWhenItStarts() {
        navigate screen = Robolectric.buildActivity(navigate.class).setup().get();
        String url = shadowOf(screen.Web_Viewer1).getLastLoadedUrl();
        // Only the place prefix is fixed by the test; passing url as the message prints the actual
        // address on failure.
        assertTrue(url, url.startsWith("https://www.google.com/maps/place/National+Centre+For+Excellence/"));
        // The cast works because Robolectric hands out its fake RoboWebSettings, which keeps the
        // geolocation flag so it can be read back.
        assertTrue(((RoboWebSettings) screen.Web_Viewer1.getSettings()).getGeolocationEnabled());
    }

    @Test
    public void emailIdShowsEachRoleWithItsEmailId() {
        email_id screen = Robolectric.buildActivity(email_id.class).setup().get();
        assertEquals("E-mail IDs", screen.getTitle().toString());
        // Each of the seven rows must hold its role label and its address label, both directly
        // inside the same arrangement.
        assertRow(screen.Horizontal_Arrangement1, screen.principal, "Principal", screen.principal1, "principal@school.example");
        assertRow(screen.Horizontal_Arrangement2, screen.coo, "COO", screen.coo1, "coo@school.example");
        assertRow(screen.Horizontal_Arrangement3, screen.admin, "Admin", screen.admin1, "admin@school.example");
        assertRow(screen.Horizontal_Arrangement4, screen.pa, "PA", screen.pa1, "pa@school.example");
        assertRow(screen.Horizontal_Arrangement5, screen.helpline, "Helpline", screen.helpline1, "helpline@school.example");
        assertRow(screen.Horizontal_Arrangement6, screen.office, "Office", screen.office1, "office@school.example");
        assertRow(screen.Horizontal_Arrangement7, screen.admissions, "Admissions", screen.admissions1, "admissions@school.example");
    }

    private static void assertRow(HorizontalArrangement row, Label role, String roleText, Label email, String emailText) {
        assertSame(row, role.getParent());
        assertSame(row, email.getParent());
        assertEquals(roleText, role.getText().toString());
        assertEquals(emailText, email.getText().toString());
    }
}
