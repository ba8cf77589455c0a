/*
 * Fills a Store with install bars for content packs, each bound to flags in the HUD's GameValues.
 * Five bars are always added, and two more appear only when _dragonSmashCount reaches 1 and 3.
 * Each listener reads availability and installed state from GameValues at call time. OnInstall
 * sets the matching installed flag, while OnDeintall leaves it unchanged.
 */
package com.ZenteVel.store;

import com.ZenteVel.hud.HUD;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.ui.comps.ContentBar;
import com.ZenteVel.ui.comps.ContentBar.IInstallListener;
import com.ZenteVel.ui.comps.Store;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class StoreCreator
{
	private HUD _hud = null;
	
	public StoreCreator(HUD hud)
	{
		_hud = hud;
	}
	
	/**
	 * The dragon-smash gates are read once here, so a later rise in the count shows no new bar
	 * until create runs again.
	 */
	public void create(Store store)
	{
		TextureAtlas textureAtlas	= Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont		= Assets.GetInstance().GetBitmapFont();
		
		// Declared final so the anonymous listeners can capture it; they all write straight into
		// this one shared object.
		final GameValues gameValues	= _hud.GetGameValues();
		
		// Every bar follows one argument pattern: the pack name, the same name with "na" and
		// "install" suffixes, then 500 here and 4000 for the two gated packs.
		ContentBar contentBar_content = new ContentBar(textureAtlas, bitmapFont, "contentpack", "contentpackna", "contentpackinstall", 500);
		contentBar_content.SetInstallListener(new IInstallListener()
		{
			@Override
			public void OnInstall()
			{
				// Only sets the flag; nothing in this listener saves GameValues, and OnDeintall
				// never clears the flag.
				gameValues._hasContentPack = true;
			}

			@Override
			public void OnDeintall()
			{
			}

			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasContentPack;
			}

			@Override
			public boolean IsAvailable()
			{
				// IsAvailable and IsInstalled are evaluated on each call, not cached, so their
				// answers follow the current GameValues.
				return gameValues._contentPackAvailable;
			}
		});
		
		ContentBar contentBar_feminin = new ContentBar(textureAtlas, bitmapFont, "femininpack", "femininpackna", "femininpackinstall", 500);
		contentBar_feminin.SetInstallListener(new IInstallListener()
		{
			@Override
			public void OnInstall()
			{
				gameValues._hasFemininPack = true;
			}

			@Override
			public void OnDeintall()
			{
			}

			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasFemininPack;
			}

			@Override
			public boolean IsAvailable()
			{
				return gameValues._femininPackAvailable;
			}
		});
		
		ContentBar contentBar_zombie = new ContentBar(textureAtlas, bitmapFont, "zombiepack", "zombiepackna", "zombiepackinstall", 500);
		contentBar_zombie.SetInstallListener(new IInstallListener()
		{
			@Override
			public void OnInstall()
			{
				gameValues._hasZombiePack = true;
			}

			@Override
			public void OnDeintall()
			{
			}

			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasZombiePack;
			}

			@Override
			public boolean IsAvailable()
			{
				return gameValues._zombiePackAvailable;
			}
		});
		
		ContentBar contentBar_alien = new ContentBar(textureAtlas, bitmapFont, "alienpack", "alienpackna", "alienpackinstall", 500);
		contentBar_alien.SetInstallListener(new IInstallListener()
		{
			@Override
			public void OnInstall()
			{
				gameValues._hasAlienPack = true;
			}

			@Override
			public void OnDeintall()
			{
			}

			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasAlienPack;
			}

			@Override
			public boolean IsAvailable()
			{
				return gameValues._alienPackAvailable;
			}
		});
		
		ContentBar contentBar_retro = new ContentBar(textureAtlas, bitmapFont, "retropack", "retropackna", "retropackinstall", 500);
		contentBar_retro.SetInstallListener(new IInstallListener()
		{
			@Override
			public void OnInstall()
			{
				gameValues._hasRetroPack = true;
			}

			@Override
			public void OnDeintall()
			{
			}

			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasRetroPack;
			}

			@Override
			public boolean IsAvailable()
			{
				return gameValues._retroPackAvailable;
			}
		});
		
		// Bars are added in this order, each with its listener already set; the gated bars follow
		// them.
		store.AddBar(contentBar_content);
		store.AddBar(contentBar_feminin);
		store.AddBar(contentBar_zombie);
		store.AddBar(contentBar_alien);
		store.AddBar(contentBar_retro);
		
		// A count of 0 gives only the five bars, 1 or 2 adds the holy pack, and 3 or more adds the
		// animal pack as well.
		if(gameValues._dragonSmashCount >= 1)
		{
			ContentBar contentBar_holy = new ContentBar(textureAtlas, bitmapFont, "holypack", "holypackna", "holypackinstall", 4000);
			contentBar_holy.SetInstallListener(new IInstallListener()
			{
				@Override
				public void OnInstall()
				{
					gameValues._hasHolyPack = true;
				}

				@Override
				public void OnDeintall()
				{
				}

				@Override
				public boolean IsInstalled()
				{
					return gameValues._hasHolyPack;
				}

				@Override
				public boolean IsAvailable()
				{
					return gameValues._holyPackAvailable;
				}
			});
			
			store.AddBar(contentBar_holy);
		}
		
		if(gameValues._dragonSmashCount >= 3)
		{
			// Builds the animal pack bar; this local shares its name with the one in the block
			// above, but the two are separate variables.
			ContentBar contentBar_holy = new ContentBar(textureAtlas, bitmapFont, "animalpack", "animalpackna", "animalpackinstall", 4000);
			contentBar_holy.SetInstallListener(new IInstallListener()
			{
				@Override
				public void OnInstall()
				{
					gameValues._hasAnimalPack = true;
				}

				@Override
				public void OnDeintall()
				{
				}

				@Override
				public boolean IsInstalled()
				{
					return gameValues._hasAnimalPack;
				}

				@Override
				public boolean IsAvailable()
				{
					return gameValues._animalPackAvailable;
				}
			});
			
			store.AddBar(contentBar_holy);
		}
	}
}
