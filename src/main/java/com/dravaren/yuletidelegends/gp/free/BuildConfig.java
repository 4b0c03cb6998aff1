package com.dravaren.yuletidelegends.gp.free;

public final class BuildConfig
{
	public static final Object[] MODULES = {};
	public static final String[] NATIVE_LIBRARIES = {};
}
