/*
 * Base activity that hides the title bar, keeps the application Context and Resources for
 * subclasses, and offers helpers for copying files, checking strings, showing toasts and relaxing
 * StrictMode. Its touch dispatch closes the soft keyboard when a tap ends outside a focused
 * EditText. context is set in onCreate through initializeBase and cleared in onDestroy, so helpers
 * that rely on it, such as showMessage, work only between those two calls.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class Activity_Base extends Activity implements View.OnClickListener {


	protected Context context;
	protected Resources resources;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content is set, so subclasses should call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initializeBase();
	}
	
	public void initializeBase() {
		context = getApplicationContext();
		resources = getResources();
	}
	
	public void initializeHeader() {
	}
	
	/**
	 * Returns silently when src is missing. Otherwise FileOutputStream truncates dst, which then
	 * receives inChannel.size() bytes from position 0, and both channels are closed in finally
	 * even if the transfer throws.
	 */
	protected void copyFile(File src, File dst) throws IOException {
        if(!src.exists()){
            return;
        }
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        try {
            outChannel = new FileOutputStream(dst).getChannel();
            if(outChannel!=null && inChannel!=null){
                outChannel.transferFrom(inChannel, 0, inChannel.size());	
            }
        } finally {
            if(inChannel!= null){
            	inChannel.close();
            }
            if(outChannel!= null){
            	outChannel.close();
            }
        }
    } 
	
	
	public void checkPermission() { 
		// Allow disk and network access on the main thread
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}
	
	public void onClick(View v) {
	}
	
	/**
	 * Passes only if every string is non-null and non-empty; with no arguments the loop never runs
	 * and it returns true.
	 */
	public boolean hasData(String... str) {
		for (String element : str) {
			if (!hasData(element)) {
				return false;
			}
		}
		return true;
	}
	
	public boolean hasData(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		return true;
	}
	
	public boolean hasData(View view, Animation animation) {
		if (view == null) {
			return false;
		}
		if (animation == null) {
			return false;
		}
		return true;
	}

	public void showMessage(String param) {
		Toast.makeText(context, param, Toast.LENGTH_SHORT).show();
	}
	

	// Hides the soft keyboard when a touch ends outside the focused EditText
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		View v = getCurrentFocus();
		boolean ret = super.dispatchTouchEvent(event);
		if (v instanceof EditText) {

			View w = getCurrentFocus();
			int scrcoords[] = new int[2];
			w.getLocationOnScreen(scrcoords);
			// Converts the raw screen point into the focused view's parent coordinates: with the
			// EditText at screen x 100 and left 20, a raw x of 150 gives 150 + 20 - 100 = 70,
			// which is then compared with its left and right.
			float x = event.getRawX() + w.getLeft() - scrcoords[0];
			float y = event.getRawY() + w.getTop() - scrcoords[1];

			if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}

		return ret;
	}
	public void startAnimation(TextView textView) {}
	public void startAnimation(ImageView imageView) {}
	
	@Override
	protected void onDestroy() {
		context = null;
		super.onDestroy();
		callGC();
	}
	
	public void callGC() {
		System.gc();
		Runtime.getRuntime().gc();
	}
}
