// Stand-in for the device's OpenGL ES: Robolectric has no EGL, so libGDX's question whether the
// device offers OpenGL ES 2.0 is answered yes here, as a real device would.
package com.ZenteVel.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics
{
	@Implementation
	protected boolean checkGL20()
	{
		return true;
	}
}
