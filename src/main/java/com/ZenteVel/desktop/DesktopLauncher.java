/*
 * Starts the game in an 800x480 desktop window capped at 60 foreground frames a second, giving it
 * Swing file dialogs for saving and loading.
 */
package com.ZenteVel.desktop;

import com.ZenteVel.ZenteVel;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("ZenteVel");
		config.setWindowedMode(800, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new ZenteVel(new DesktopDialogExecutor()), config);
	}
}
