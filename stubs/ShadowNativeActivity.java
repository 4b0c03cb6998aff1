// Stand-in for the Spark CE engine's native side, which NativeActivity.onCreate loads.
@org.robolectric.annotation.Implements(android.app.NativeActivity.class)
public class ShadowNativeActivity extends org.robolectric.shadows.ShadowActivity
{
	/**
	 * Empty body skips NativeActivity's native library loading.
	 */
	@org.robolectric.annotation.Implementation
	protected void onCreate(android.os.Bundle aSavedInstanceState)
	{
	}
}
