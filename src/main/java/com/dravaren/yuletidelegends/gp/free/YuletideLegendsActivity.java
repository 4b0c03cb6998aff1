/*
 * Hosts the native game in a NativeActivity: the build's native libraries load when the class
 * loads, and every lifecycle, result, intent and permission callback is forwarded to a dispatcher
 * built from the configured module list. Key and motion events go to AndroidXInput first and reach
 * the platform only when it does not consume them.
 */
package com.dravaren.yuletidelegends.gp.free;

import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dravaren.axinput.AndroidXInput;
import com.dravaren.module.ActivityEventDispatcher;

public class YuletideLegendsActivity extends NativeActivity
{
	// static constants
	final private static String TAG = "YuletideLegendsActivity";
	
	// members
	final private ActivityEventDispatcher m_Dispatcher = new ActivityEventDispatcher(com.dravaren.yuletidelegends.gp.free.BuildConfig.MODULES);
	
	// overrides
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The platform activity is set up first, so modules see an initialised activity.
		m_Dispatcher.onCreate(this,savedInstanceState);
	}
	@Override
	protected void onDestroy()
	{
		// Modules are torn down before the platform activity, the reverse of onCreate's order.
		m_Dispatcher.onDestroy();
		super.onDestroy();
	}
	@Override
    protected void onSaveInstanceState(Bundle outState)
    {
		// Modules write into outState before super saves it.
		m_Dispatcher.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
    }
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data)
	{
		m_Dispatcher.onActivityResult(requestCode,resultCode,data);
		super.onActivityResult(requestCode,resultCode,data);
	}
	@Override
	public void onNewIntent(Intent intent)
	{
		m_Dispatcher.onNewIntent(intent);
		super.onNewIntent(intent);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,String[]permissions,int[]grantResults)
	{
		// Only the dispatcher receives permission results; super is not called.
		m_Dispatcher.onRequestPermissionsResult(requestCode,permissions,grantResults);
	}
	@Override
	protected void onStart()
	{
		super.onStart();
		m_Dispatcher.onStart();
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		m_Dispatcher.onStop();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		m_Dispatcher.onPause();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		m_Dispatcher.onResume();
	}
	@Override
	protected void onRestart()
	{
		super.onRestart();
		m_Dispatcher.onRestart();
	}
	@Override
	public void onBackPressed() {
		// Returning without calling super keeps the back key from finishing the activity.
		return; // prevent from standard processing
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent aEvent) {
		// A true result means AndroidXInput consumed the event, so the platform never sees it.
		if(AndroidXInput.dispatchGenericMotionEvent(aEvent))
			return true;
		return super.dispatchGenericMotionEvent(aEvent);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent aEvent) {
		if(AndroidXInput.dispatchKeyEvent(aEvent))
			return true;
		return super.dispatchKeyEvent(aEvent);
	}

	// methods
	public Object findModuleInstance(Class aClass)
	{
		return m_Dispatcher.findInstance(aClass);
	}
	
	// static constructor
	static
	{
		Log.d(TAG,"Loading Spark CE libraries...");
		// Libraries load in array order before any instance exists; one that cannot load throws,
		// and the class fails to initialise.
		for(String lLibrary : com.dravaren.yuletidelegends.gp.free.BuildConfig.NATIVE_LIBRARIES)
		{
			Log.d(TAG,lLibrary);
			System.loadLibrary(lLibrary);
		}
		Log.d(TAG,"Spark CE libraries loaded.");
	}
	
}
