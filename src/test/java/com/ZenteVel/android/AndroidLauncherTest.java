/*
 * Robolectric test that creates the Android launcher activity with shadowed graphics and takes the
 * ZenteVel instance it registered as application listener. It then calls that game's link executor
 * and checks that the next started activity is an ACTION_VIEW intent carrying the same URL.
 */
package com.ZenteVel.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ZenteVel.ILinkExecutor;
import com.ZenteVel.ZenteVel;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest
{
	@Test
	public void createsTheGameWhoseLinksOpenAViewIntent() throws Exception
	{
		AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).create().get();
		ZenteVel game = (ZenteVel)activity.getApplicationListener();

		// The executor is held in a private field, so reflection reads it.
		Field field = ZenteVel.class.getDeclaredField("_linkExecutor");
		field.setAccessible(true);
		((ILinkExecutor)field.get(game)).OnOpenLink("https://example.com/zentevel");

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/zentevel", intent.getDataString());
	}
}
