/*
 * Tests the welcome screen: its three image buttons, and where each click, the chooser's result
 * and the back key send the user. Each test builds a fresh activity and reads the intents it
 * starts through its shadow. assertOpened takes the next started intent and checks that it views
 * the given address, so the checks consume intents in the order the screen started them.
 */
package com.fenvalio.biohazard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LWPServiceWelcomeTest {

    private final LWPServiceWelcome screen = Robolectric.buildActivity(LWPServiceWelcome.class).setup().get();
    private final ShadowActivity shadow = shadowOf(screen);

    private void assertOpened(String url) {
        // The shadow removes the intent it returns and gives null when nothing was started, so a
        // missing launch fails on the getAction call.
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    @Test
    public void opensWithItsThreeButtonsAndNoAd() {
        for (int id : new int[] {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3}) {
            ImageButton button = screen.findViewById(id);
            assertNotNull(button.getDrawable());
        }
        // Opening the screen alone must start nothing and show no dialog.
        assertNull(shadow.getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void setWallpaperStartsTheChooserAndItsResultOpensThePublisher() {
        screen.findViewById(R.id.imageButton1).performClick();
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.intent.getAction());
        // Request code 1 is the one replayed below as the chooser's result.
        assertEquals(1, chooser.requestCode);

        // Feeding RESULT_OK back must open the publisher page and finish the screen.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertOpened("http://publisher.example");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linkButtonsAndBackOpenTheirPages() {
        screen.findViewById(R.id.imageButton2).performClick();
        assertOpened("http://gallery.example/education.html");
        screen.findViewById(R.id.imageButton3).performClick();
        assertOpened("http://publisher.example/");
        // Back opens the publisher address without the trailing slash that the third button's
        // address has, then finishes the screen.
        screen.onBackPressed();
        assertOpened("http://publisher.example");
        assertTrue(screen.isFinishing());
    }
}
