/*
 * Starts the game on Android. onCreate builds a default backend configuration and hands ZenteVel a
 * link executor, so a link requested by the game is opened through an Android view intent.
 */
package com.ZenteVel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ZenteVel.ILinkExecutor;
import com.ZenteVel.ZenteVel;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		
		// The game receives only this callback, and each call forwards the link string to
		// _onOpenLink on this activity.
		ILinkExecutor linkExecutor = new ILinkExecutor() {
			@Override
			public void OnOpenLink(String link) {
				_onOpenLink(link);
			}
		};
		
		initialize(new ZenteVel(linkExecutor), config);
	}
	
	protected void _onOpenLink(String link) {
		// ACTION_VIEW lets the system choose which installed activity handles the parsed link.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		startActivity(intent);
	}
}
