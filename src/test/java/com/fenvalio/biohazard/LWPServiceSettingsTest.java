/*
 * Tests the wallpaper's settings screen under Robolectric. It checks that the rate list shows the
 * names and values from the app's resources, that picking a rate stores its value in the
 * wallpaper's shared preferences, and that a running engine takes up the new rate. Each test
 * builds its own settings activity through the field initializer, and pick drives the list as a
 * user would.
 */
package com.fenvalio.biohazard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.preference.ListPreference;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LWPServiceSettingsTest {

    private final LWPServiceSettings settings = Robolectric.buildActivity(LWPServiceSettings.class).setup().get();

    private ListPreference rate() {
        return (ListPreference) settings.findPreference("SamaFpsRate");
    }

    /** Picks a rate the way a user does: taps the list's row, then the entry in its dialog. */
    private void pick(String name) {
        // Clicking position 0 opens the rate preference's dialog, so the rate must stay the first
        // row of the list for this helper to work.
        settings.getListView().performItemClick(null, 0, 0);
        // Idling runs the posted click, so the dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // indexOf maps the shown name to its row; a name missing from the entries gives -1.
        shadowOf(dialog).clickOnItem(Arrays.asList(rate().getEntries()).indexOf(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheRatesAndStoresThePickedOne() {
        assertArrayEquals(settings.getResources().getStringArray(R.array.fps_names), rate().getEntries());
        assertArrayEquals(settings.getResources().getStringArray(R.array.fps_value), rate().getEntryValues());
        // Simply opening the settings must start no other screen.
        assertNull(shadowOf(settings).getNextStartedActivity());

        pick("10 fps");
        assertEquals("10", settings.getSharedPreferences(LWPService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .getString("SamaFpsRate", null));
    }

    @Test
    public void aPickedRateReachesTheRunningEngine() {
        LWPService.SamaEngine engine = (LWPService.SamaEngine) Robolectric.setupService(LWPService.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        pick("10 fps");
        // The 200 ms idle lets the engine's scheduled work run and read the stored rate, after
        // which it is fed 10 frames per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(10, engine.samaBrain.getFedFPS());
    }
}
