/*
 * Scene2d group that shows a weapon's name and its damage per second as two centered text lines.
 * The text is refreshed on every act call from the Weapon passed in, so stat changes show up on
 * the next frame.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

public class WeaponPanel extends Group
{
	private Weapon _weapon = null;

	private TextActor _name_tf = null;
	private TextActor _damagePerSecond_tf = null;

	public WeaponPanel( Weapon weapon )
	{
		this._weapon = weapon;

		// Both lines share the font loaded under Assets.font_handle. The name line sits above, at
		// y 14, with the larger scale.
		BitmapFont prefix_font = Assets.GetInstance()._assetManager.get( Assets.font_handle );

		{
			TextActor tf = new TextActor( prefix_font );
			tf.SetAlignment( Align.center );

			tf.SetScale( 0.3f );
			tf.SetColor( 1.0f, 0.7f, 0.0f, 1.0f );

			tf.setX( 20 );
			tf.setY( 14 );

			this._name_tf = tf;

			this.addActor( this._name_tf );
		}

		{
			TextActor tf = new TextActor( prefix_font );
			tf.SetAlignment( Align.center );

			tf.SetScale( 0.25f );
			tf.SetColor( 0.7f, 0.7f, 0.0f, 1.0f );

			tf.setX( 20 );
			tf.setY( 8 );

			this._damagePerSecond_tf = tf;

			this.addActor( this._damagePerSecond_tf );
		}
	}

	@Override
	public void act( float delta )
	{
		String name = this._weapon.getName();
		// A null name keeps whatever text was shown before.
		if( name != null )
		{
			this._name_tf.SetText( name );
		}

		float dps = this._weapon.GetDamagePerSecond();
		// Rounds to hundredths through doubles: 7.456 becomes 745.6, rounds to 746 and divides
		// back to 7.46.
		float output = RoundDezi2( dps );

		this._damagePerSecond_tf.SetText( "" + output );

		super.act( delta );
	}

	private float RoundDezi2( float value )
	{
		double factor = 100.0;

		float rounded = (float)(Math.round( factor * (double)value ) / factor);

		return rounded;
	}
}
