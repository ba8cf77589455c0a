/*
 * Item preview for weapons that adds three stat displays: damage range and attack rate grouped
 * together, plus damage per second placed on its own. Each display pulls its text through an
 * output proxy that reads the Weapon stored by SetItem, so the values follow whichever weapon was
 * set last. Rounding helpers trim the attack rate to two decimals and damage per second to one.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.ui.comps.TextActor;
import com.ZenteVel.ui.comps.ValueDisplay2;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WeaponPreview extends ItemPreview
{
	// ---------------------------------------------------------------------------------------------------------------

	private Weapon _weapon = null;

	// ---------------------------------------------------------------------------------------------------------------

	public WeaponPreview()
	{
		// Moves the abilities text inherited from ItemPreview 15 units lower before the new
		// displays are added.
		this._abilities_tf.setY( this._abilities_tf.getY() - 15 );

		Group abilities_grp = new Group();

		BitmapFont abilities_font = Assets.GetInstance()._assetManager.get( Assets.font_handle );

		TextureAtlas atlas = Assets.GetInstance()._assetManager.get( "images/images.atlas" );

		ValueDisplay2 damage_vd = new ValueDisplay2( "Damage" );
		{
			float pre = 0.5f;
			float suf = 0.8f;

			TextActor pretf = damage_vd.GetPrefixTextActor();
			TextActor suffix = damage_vd.GetSuffixTextActor();

			pretf.SetScale( 0.2f );
			pretf.SetColor( pre, pre, pre, 1.0f );

			suffix.SetScale( 0.15f );
			suffix.SetColor( suf, suf, suf, 1.0f );

			// The proxy reads _weapon when it is queried, not now. A Weapon must therefore be set
			// through SetItem before its value is asked for; with none set, the call throws
			// NullPointerException. Output looks like 3-8.
			damage_vd.SetOutputProxy( new ValueDisplay2.IOutputProxy()
			{
				@Override
				public String GetValue()
				{
					int minDamage = _weapon.GetMinDamage();
					int maxDamage = _weapon.GetMaxDamage();

					String val2Str = minDamage + "-" + maxDamage;

					return val2Str;
				}
			} );
		}

		ValueDisplay2 attacksPerSecond_vd = new ValueDisplay2( "Attacks Per Second" );
		{
			float pre = 0.5f;
			float suf = 0.8f;

			TextActor pretf = attacksPerSecond_vd.GetPrefixTextActor();
			TextActor suffix = attacksPerSecond_vd.GetSuffixTextActor();

			pretf.SetScale( 0.2f );
			pretf.SetColor( pre, pre, pre, 1.0f );

			suffix.SetScale( 0.15f );
			suffix.SetColor( suf, suf, suf, 1.0f );

			attacksPerSecond_vd.SetOutputProxy( new ValueDisplay2.IOutputProxy()
			{
				@Override
				public String GetValue()
				{
					float attacksPerSec = _weapon.GetAttacksPerSecond();
					// RoundDezi2 uses factor 100, so this rounds to the nearest 0.01: 1.333 becomes
					// 1.33.
					float output = RoundDezi2( attacksPerSec );

					String outputStr = output + "";

					return outputStr;
				}
			} );
		}

		{
			float pre = 0.3f;
			float suf = 0.5f;

			ValueDisplay2 vd = new ValueDisplay2( "Damage Per Second" );

			TextActor pretf = vd.GetPrefixTextActor();
			TextActor suffix = vd.GetSuffixTextActor();

			pretf.SetScale( 0.2f );
			pretf.SetColor( pre, pre, pre, 1.0f );

			suffix.SetScale( 0.15f );
			suffix.SetColor( suf, suf, suf, 1.0f );

			vd.SetOutputProxy( new ValueDisplay2.IOutputProxy()
			{
				@Override
				public String GetValue()
				{
					float dps = _weapon.GetDamagePerSecond();
					// One decimal place: 7.46 becomes 74.6, rounds to 75 and returns 7.5.
					float output = RoundDezi( dps, 1.0f );

					String outputStr = output + "";

					return outputStr;
				}
			} );

			vd.setX( 8.0f );
			vd.setY( 45.0f );

			this.addActor( vd );
		}

		// Inside the group, the damage line sits 5 units above the attack rate line. The group
		// itself is placed at (10, 34), just below the separate damage per second display at y 45.
		damage_vd.setX( 0.0f );
		damage_vd.setY( 5.0f );

		attacksPerSecond_vd.setX( 0.0f );
		attacksPerSecond_vd.setY( 0.0f );

		abilities_grp.addActor( damage_vd );
		abilities_grp.addActor( attacksPerSecond_vd );

		abilities_grp.setX( 10.0f );
		abilities_grp.setY( 34.0f );

		this.addActor( abilities_grp );
	}

	// ---------------------------------------------------------------------------------------------------------------

	@Override
	public void SetItem( Item item )
	{
		// A non-Weapon item still reaches the base class, but _weapon keeps the previous weapon,
		// or stays null.
		if( item instanceof Weapon )
		{
			this._weapon = (Weapon)item;
		}

		super.SetItem( item );
	}

	// ---------------------------------------------------------------------------------------------------------------

	private float RoundDezi2( float value )
	{
		return this.RoundDezi( value, 2.0f );
	}

	private float RoundDezi( float value, float num )
	{
		// Factor is 10 to the power num, so num 1 gives tenths and num 2 gives hundredths.
		float factor = (float)Math.pow( 10.0, num );

		// Math.round of a float yields an int, which the float factor divides back into a float:
		// value 1.337 with num 2 gives 133.7, rounds to 134, then returns 1.34.
		float rounded = Math.round( factor * value ) / factor;

		return rounded;
	}

	// ---------------------------------------------------------------------------------------------------------------

	@Override
	public void act( float delta )
	{
		super.act( delta );
	}

	// ---------------------------------------------------------------------------------------------------------------
}
