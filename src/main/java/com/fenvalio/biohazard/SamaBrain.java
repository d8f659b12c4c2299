package com.fenvalio.biohazard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

public class SamaBrain {
	private int device_screenX = 480;
	private int device_screenY = 800;
	private Context mainContext;
	private Bitmap framePending; //temp holder for next frame
	public Bitmap frameDraw; //final frame to be used for draw
	Handler brainHandler; //brain stuffs
	int curFrame = 0;
	private int maxFrames;
	private boolean brainPrep = false;
	private int fedFPS = 50; //fed FPS rate should be synced to draw FPS
	private boolean isVisible = true;

    private final Runnable brainProcess = new Runnable() {
    	public void run() {
    		doThink();
    	}
    };

	public SamaBrain (Context context, int maxframe) {
		mainContext = context;
		brainHandler = new Handler();
		maxFrames=maxframe;
		prepBrain();
		if (!brainPrep) {
			Log.e("samaBrain","Samabrain not prepped... gonna crash now *boom*");
		} else {
            brainHandler.postDelayed(brainProcess, 1000/(getFedFPS()*2)); //beware divide by 0, dawg
		}

	}

	public void doThink() {
		if (frameDraw == null) {
			//it's time to process another frame
			frameDraw=Bitmap.createScaledBitmap(framePending, device_screenX, device_screenY, true);
			framePending=BitmapFactory.decodeResource(mainContext.getResources(),frameList(curFrame));//load next frame into buffer
			curFrame++;
			if (curFrame > maxFrames) {
				curFrame=0;
			}

			}
		brainHandler.postDelayed(brainProcess, 1000/(getFedFPS()*2)); //beware divide by 0, dawg
	}

    public int getFedFPS() {return fedFPS;}
    public void setFedFPS(int fps) {fedFPS=fps;}

	public void prepBrain() {
		Bitmap temp=BitmapFactory.decodeResource(mainContext.getResources(),frameList(curFrame)); //load first frame
		frameDraw=Bitmap.createScaledBitmap(temp, device_screenX, device_screenY, true); //this frame will draw next
		curFrame++;
		framePending=BitmapFactory.decodeResource(mainContext.getResources(),frameList(curFrame)); //pre-load next frame
		curFrame++;
		brainPrep=true;
	}

	public Bitmap getDrawFrame() {
		return frameDraw;
	}

	public void updateScreenSize(int x, int y) {
		device_screenX=x;
		device_screenY=y;
		if (frameDraw != null) frameDraw=Bitmap.createScaledBitmap(frameDraw, x, y, true); //ready frame was scaled to the old size
	}
    public void brainPause(boolean visible) {
    	isVisible=visible;
    	if (!isVisible) {
            brainHandler.removeCallbacks(brainProcess);
    	} else {
            brainHandler.postDelayed(brainProcess, 1000/(getFedFPS()*2)); //beware divide by 0, dawg
    	}
    }

	public int frameList (int frame){
		int resVal=R.drawable.n0001;
		switch (frame) {
			case 0:
				resVal=R.drawable.n0000; //Image 1
				break;
			case 2:
				resVal=R.drawable.n0002; //2
				break;
			case 3:
				resVal=R.drawable.n0003; //3
				break;
			case 4:
				resVal=R.drawable.n0004; //4
				break;
			case 5:
				resVal=R.drawable.n0005; //5
				break;
			case 6:
				resVal=R.drawable.n0006; //6
				break;
			case 7:
				resVal=R.drawable.n0007; //7
				break;
			case 8:
				resVal=R.drawable.n0008; //8
				break;
			case 9:
				resVal=R.drawable.n0009; //9
				break;
			case 10:
				resVal=R.drawable.n0010; //A
				break;
			case 11:
				resVal=R.drawable.n0011; //B
				break;
			case 12:
				resVal=R.drawable.n0012; //C
				break;
			case 13:
				resVal=R.drawable.n0013; //D
				break;
			case 14:
				resVal=R.drawable.n0014; //E
				break;
			case 15:
				resVal=R.drawable.n0015; //F
				break;
			case 16:
				resVal=R.drawable.n0016; //10
				break;
			case 17:
				resVal=R.drawable.n0017; //11
				break;
			case 18:
				resVal=R.drawable.n0018; //12
				break;
			case 19:
				resVal=R.drawable.n0019; //13
				break;
		}
		return resVal;
	}

}
