/*
 * Runs an animated live wallpaper: each engine owns a SamaBrain that prepares screen-sized frames,
 * and a Handler loop that draws the ready frame and then clears it so the brain loads the next.
 * Visibility changes start or stop both loops together. The draw rate comes from the SamaFpsRate
 * preference in sama_settings, defaulting to the frameSpeed string resource.
 */
package com.fenvalio.biohazard;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class LWPService extends WallpaperService {

  /**
   * LWPServiceSettings uses this name too, so edits made on its screen reach the engine's
   * listener.
   */
  public static final String SHARED_PREFS_NAME = "sama_settings";
  public int screenX=480;
  public int screenY=800;
  /**
   * Divides 1000 to give the draw delay in ms, so it must parse to a positive integer; 25 gives 40
   * ms, and anything over 1000 gives 0 by integer division.
   */
  private int fps_rate;
  private int MAX_FRAMES;

  public void onCreate() {
      super.onCreate();
  }

  public void onDestroy() {
      super.onDestroy();
  }

  @Override
  public Engine onCreateEngine() {
      return new SamaEngine();
  }

  class SamaEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

      private final Handler mHandler = new Handler();
      private final Paint mPaint = new Paint();
      private SharedPreferences mPrefs;
      SamaBrain samaBrain;
      private boolean mVisible;
      private float mTouchX = -1;
      private float mTouchY = -1;
      Matrix mMatrix=new Matrix();

      SamaEngine() {
          fps_rate=Integer.parseInt(getString(R.string.frameSpeed));
          MAX_FRAMES=Integer.parseInt(getString(R.string.frameCount));
          mMatrix.reset();
          mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
          mPrefs.registerOnSharedPreferenceChangeListener(this);
          // Called directly so the saved rate is loaded before the brain is built; the null key is
          // ignored by the method.
          onSharedPreferenceChanged(mPrefs, null);
          Log.e("SamaEngine()","Engine Ok > Loading Brain");
          samaBrain=new SamaBrain(getBaseContext(),MAX_FRAMES);

      }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
	   String fps = prefs.getString("SamaFpsRate", getString(R.string.frameSpeed));
	   fps_rate=Integer.parseInt(fps);
   }

      @Override
      public void onCreate(SurfaceHolder surfaceHolder) {
          super.onCreate(surfaceHolder);
          setTouchEventsEnabled(true);
      }

      @Override
      public void onDestroy() {
          super.onDestroy();
          mHandler.removeCallbacks(samaDraw);
          // Passing false cancels the brain's pending runnable, so no more frames are decoded once
          // the engine is gone.
          samaBrain.brainPause(false);
          mPrefs.unregisterOnSharedPreferenceChangeListener(this);
      }

      @Override
      public void onVisibilityChanged(boolean visible) {
          mVisible = visible;
          samaBrain.brainPause(visible);
          if (mVisible) {
        	  mHandler.postDelayed(samaDraw, 1000/fps_rate);
          } else {
              mHandler.removeCallbacks(samaDraw);
          }
      }

      @Override
      public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
          super.onSurfaceChanged(holder, format, width, height);
          screenX=width;
          screenY=height;
          // The brain rescales its ready frame here, since drawScene draws bitmaps without any
          // scaling.
          samaBrain.updateScreenSize(width,height);
      }

      @Override
      public void onSurfaceCreated(SurfaceHolder holder) {
          super.onSurfaceCreated(holder);
      }

      @Override
      public void onSurfaceDestroyed(SurfaceHolder holder) {
          super.onSurfaceDestroyed(holder);
          mVisible = false;
          mHandler.removeCallbacks(samaDraw);
      }

      @Override
      public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
      }

      private final Runnable samaDraw = new Runnable() {
    	  public void run() {
    		  drawFrame();
    		  // Keeps the brain at twice the draw rate: at 25 fps, draws come every 40 ms and
    		  // brain ticks every 1000/(25*2) = 20 ms.
    		  samaBrain.setFedFPS(fps_rate);
    	  }
      };



      @Override
      public void onTouchEvent(MotionEvent event) {
          if (event.getAction() == MotionEvent.ACTION_MOVE) {
              mTouchX = event.getX();
              mTouchY = event.getY();
          } else {
              mTouchX = -1;
              mTouchY = -1;
          }
          super.onTouchEvent(event);
      }

      void drawFrame() {
          final SurfaceHolder holder = getSurfaceHolder();

          Canvas c = null;
          try {
              c = holder.lockCanvas();
              if (c != null) {
                  drawScene(c);
              }
          } finally {
              // lockCanvas can return null, so only a canvas that was actually locked is unlocked
              // and posted.
              if (c != null) holder.unlockCanvasAndPost(c);
          }

          // Removing first keeps only one draw pending, since onVisibilityChanged may also have
          // posted one.
          mHandler.removeCallbacks(samaDraw);
          if (mVisible) {
        	  mHandler.postDelayed(samaDraw, 1000/fps_rate);
          }
      }

      void drawScene(Canvas canvas) {
          canvas.save();
          canvas.translate(0,0);
          canvas.drawColor(Color.BLACK);
          try {
        	  // The identity matrix places the already screen-sized bitmap at the top-left. A null
        	  // frame makes drawBitmap throw, and the catch leaves only the black fill.
        	  canvas.drawBitmap(samaBrain.getDrawFrame(), mMatrix, null);
        	  // Clearing the frame signals doThink to scale the pending bitmap and decode another
        	  // one.
        	  samaBrain.frameDraw=null;
          } catch (Exception e) {} //brain is still thinking
          canvas.restore();
      }

      void drawTouchPoint(Canvas c) {
          if (mTouchX >= 0 && mTouchY >= 0) {
              c.drawCircle(mTouchX,mTouchY, 80, mPaint);
          }
      }

  }

}
