/*
 * Forwards Activity lifecycle callbacks to a fixed array of module objects by reflection. Each
 * public method names a callback and its exact parameter types, and dispatch calls a matching
 * public method on every module in array order. Modules without that method are skipped, and
 * findInstance returns the first module of a given class.
 */
package com.dravaren.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityEventDispatcher
{
	// members
	final private Object[] m_Modules;
	
	// constructor
	public ActivityEventDispatcher(Object[] aModules)
	{
		m_Modules = aModules;
	}
	
	// methods
	public void onCreate(Activity aActivity,Bundle aSavedInstanceState)
	{
		dispatch("onCreate",new Class<?>[]{Activity.class,Bundle.class},aActivity,aSavedInstanceState);
	}
	public void onDestroy()
	{
		// A null type array makes getMethod look up a method with no parameters, and the empty
		// varargs array supplies no arguments.
		dispatch("onDestroy",null);
	}
	public void onSaveInstanceState(Bundle aOutState)
	{
		dispatch("onSaveInstanceState",new Class<?>[]{Bundle.class},aOutState);
	}
	public void onActivityResult(int aRequestCode,int aResultCode,Intent aData)
	{
		// int.class matches only a primitive int parameter, so a module method declared with
		// Integer would not be found and would be skipped.
		dispatch("onActivityResult",new Class<?>[]{int.class,int.class,Intent.class},aRequestCode,aResultCode,aData);
	}
	public void onNewIntent(Intent aIntent)
	{
		dispatch("onNewIntent",new Class<?>[]{Intent.class},aIntent);
	}
	public void onRequestPermissionsResult(int aRequestCode,String[] aPermissions,int[] aGrantResults)
	{
		dispatch("onRequestPermissionsResult",new Class<?>[]{int.class,String[].class,int[].class},aRequestCode,aPermissions,aGrantResults);
	}
	public void onStart()
	{
		dispatch("onStart",null);
	}
	public void onStop()
	{
		dispatch("onStop",null);
	}
	public void onPause()
	{
		dispatch("onPause",null);
	}
	public void onResume()
	{
		dispatch("onResume",null);
	}
	public void onRestart()
	{
		dispatch("onRestart",null);
	}
	public Object findInstance(Class aClass)
	{
		for(Object lModule : m_Modules)
		{
			// Array order decides which module wins when several match; null means none did.
			if(aClass.isInstance(lModule))
				return lModule;
		}
		return null;
	}
	private void dispatch(String aName,Class<?>[] aTypes,Object... aArgs)
	{
		for(Object lModule : m_Modules)
		{
			try
			{
				// getMethod sees only public methods, including inherited ones.
				lModule.getClass().getMethod(aName,aTypes).invoke(lModule,aArgs);
			}
			catch(NoSuchMethodException e)
			{
			}
			catch(ReflectiveOperationException e)
			{
				// An exception thrown inside a module callback arrives wrapped in
				// InvocationTargetException and is rethrown here, so later modules in the array
				// are not called.
				throw new RuntimeException(e);
			}
		}
	}
}
