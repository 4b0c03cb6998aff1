/*
 * Robolectric tests that build YuletideLegendsActivity, check it stays open on back and records a
 * gamepad button in AndroidXInput. They also check that ActivityEventDispatcher reaches a module,
 * with the test object itself serving as that module.
 */
package com.dravaren.yuletidelegends.gp.free;

import static org.junit.Assert.*;
import android.os.Bundle;
import android.view.KeyEvent;
import org.junit.Test;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class YuletideLegendsActivityTest
{
	/**
	 * Must stay public with exactly one Bundle parameter, or the dispatcher's getMethod lookup
	 * skips it and the saved flag stays false.
	 */
	public void onSaveInstanceState(Bundle aOutState)
	{
		aOutState.putBoolean("saved",true);
	}
	@Test
	public void startsIgnoresBackAndTakesGamepadKeys()
	{
		YuletideLegendsActivity lActivity = org.robolectric.Robolectric.buildActivity(YuletideLegendsActivity.class).setup().get();
		lActivity.onBackPressed();
		assertFalse(lActivity.isFinishing());
		KeyEvent lEvent = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BUTTON_A);
		// Without the gamepad source, AndroidXInput.dispatchKeyEvent rejects the event and leaves
		// the flag unset.
		lEvent.setSource(android.view.InputDevice.SOURCE_GAMEPAD);
		assertTrue(lActivity.dispatchKeyEvent(lEvent));
		assertTrue(com.dravaren.axinput.AndroidXInput.BUTTONS[KeyEvent.KEYCODE_BUTTON_A]);
	}
	@Test
	public void dispatcherReachesAndFindsModule()
	{
		com.dravaren.module.ActivityEventDispatcher lDispatcher = new com.dravaren.module.ActivityEventDispatcher(new Object[]{this});
		Bundle lState = new Bundle();
		lDispatcher.onSaveInstanceState(lState);
		assertTrue(lState.getBoolean("saved"));
		assertSame(this,lDispatcher.findInstance(getClass()));
	}
}
