/*
 * Holds the latest gamepad state in two static arrays: gamepad key events set or clear the flag at
 * their key code, and joystick motion events overwrite all 64 axis slots. Events from other
 * sources are left unrecorded and return false.
 */
package com.dravaren.axinput;

import android.view.InputDevice;
import android.view.KeyEvent;

public class AndroidXInput
{
	// static members
	final public static boolean[] BUTTONS = new boolean[KeyEvent.getMaxKeyCode()+1];
	final public static float[] AXES = new float[64];
	
	// static methods
	public static boolean dispatchKeyEvent(KeyEvent aEvent)
	{
		if(!aEvent.isFromSource(InputDevice.SOURCE_GAMEPAD))
			return false;
		// Any action other than ACTION_DOWN, such as ACTION_UP, clears the flag.
		BUTTONS[aEvent.getKeyCode()] = aEvent.getAction() == KeyEvent.ACTION_DOWN;
		return true;
	}
	public static boolean dispatchGenericMotionEvent(android.view.MotionEvent aEvent)
	{
		if(!aEvent.isFromSource(InputDevice.SOURCE_JOYSTICK))
			return false;
		for(int i = 0; i < AXES.length; i++)
			AXES[i] = aEvent.getAxisValue(i);
		return true;
	}
}
