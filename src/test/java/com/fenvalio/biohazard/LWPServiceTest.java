/*
 * Tests the wallpaper engine drawing onto a 60 by 100 bitmap with native graphics, so pixel
 * colours are real. A frame's expected colour is the top-left pixel of drawable n0000 plus its
 * index, and draw reports the centre pixel of what drawScene painted, so the two agree only when
 * the right frame was drawn over the surface. Idling the main looper by 100 ms lets the engine's
 * scheduled work prepare the next frame. The tests cover frame order, the wrap after twenty
 * frames, pausing while hidden, the default rate and stopping on destroy.
 */
package com.fenvalio.biohazard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LWPServiceTest {

    private static final int WIDTH = 60;
    private static final int HEIGHT = 100;

    private final LWPService service = Robolectric.setupService(LWPService.class);
    private final LWPService.SamaEngine engine = (LWPService.SamaEngine) service.onCreateEngine();
    private final Bitmap surface = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

    private int frameColour(int frame) {
        // Relies on the frame drawables having consecutive resource ids; frame 3 reads the id of
        // n0000 plus 3.
        return BitmapFactory.decodeResource(service.getResources(), R.drawable.n0000 + frame).getPixel(0, 0);
    }

    /** Draws the scene on the surface and tells the colour it shows. */
    private int draw() {
        engine.drawScene(new Canvas(surface));
        return surface.getPixel(WIDTH / 2, HEIGHT / 2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsTheFramesInOrderScaledToTheSurfaceAndLoops() {
        engine.onSurfaceChanged(null, 0, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        // Running to 20 inclusive shows 21 frames, so the last pass checks the loop back to frame
        // 0 through 20 % 20.
        for (int shown = 0; shown <= 20; shown++) {
            Bitmap frame = engine.samaBrain.getDrawFrame();
            assertEquals(WIDTH, frame.getWidth());
            assertEquals(HEIGHT, frame.getHeight());
            assertEquals("frame " + shown, frameColour(shown % 20), draw());
            idle();
        }
    }

    @Test
    public void hiddenItPreparesNothingAndShownAgainItGoesOn() {
        engine.onSurfaceChanged(null, 0, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        draw();
        engine.onVisibilityChanged(false);
        // A next scheduled time of zero means nothing is left queued on the main looper once the
        // wallpaper is hidden.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        idle();
        assertNull(engine.samaBrain.getDrawFrame());

        engine.onVisibilityChanged(true);
        idle();
        // Frame 0 was drawn before hiding, so showing again moves on to frame 1 instead of
        // starting over.
        assertEquals(frameColour(1), draw());
    }

    @Test
    public void drawsPlainBlackBeforeAFrameIsReady() {
        engine.onSurfaceChanged(null, 0, WIDTH, HEIGHT);
        assertNotEquals(Color.BLACK, draw());
        assertEquals(Color.BLACK, draw());
    }

    @Test
    public void runsAtFrameSpeedWithNoRatePicked() {
        engine.onVisibilityChanged(true);
        idle();
        // With no rate stored, the engine's rate must equal the frameSpeed string resource read as
        // an integer.
        assertEquals(Integer.parseInt(service.getString(R.string.frameSpeed)), engine.samaBrain.getFedFPS());
    }

    @Test
    public void destroyedItStopsPreparingFrames() {
        engine.onDestroy();
        // Destroying an engine that was never shown must leave no task queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
