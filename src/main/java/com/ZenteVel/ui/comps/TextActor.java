/*
 * Scene2d actor that draws one string with a BitmapFont at its position plus a vertical offset.
 * Color and scale are kept in the actor and re-applied to the font on every draw, so several
 * actors can share one font with different settings.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class TextActor extends Actor {

	private int  _alignment   = Align.left;
	
	private String   _text        = "";
	
	private BitmapFont _bitmapFont = null;
	
	/**
	 * Added to the actor's y when drawing; 10 by default.
	 */
	public float    _yOffet       = 10.0f;
	
	private float _fontScale = 1;
	
	private Color _color = new Color(1, 1, 1, 1);
	
	public TextActor(String text, BitmapFont bitmapFont, int alignment) {
		_bitmapFont   = bitmapFont;
		_alignment    = alignment;
		SetText(text);
	}
	
	public TextActor(String text, BitmapFont bitmapFont) {
		this(text, bitmapFont, Align.left);
	}
	
	public TextActor(String   text) {
		// This constructor creates its own BitmapFont instead of sharing one.
		this(text, new BitmapFont());
	}
	
	public TextActor(BitmapFont bitmpFont) {
		this("", bitmpFont);
	}
	
	public TextActor() {
		this("");
	}

	public TextActor(BitmapFont bitmpFont, int right) {
		this("", bitmpFont, right);
	}

	public void SetAlignment(int alignment) {
		_alignment = alignment;
	}
	
	public void SetText(String text) {
		_text = text;
	}
	
	public String GetText() {
		return _text;
	}
	
	/**
	 * Also changes the shared font at once, which affects other users until their own draw
	 * re-applies their scale.
	 */
	public void SetScale(float scale) {
		_fontScale = scale;
		_bitmapFont.getData().setScale(scale);
	}
	
	public void SetColor(Color color) {
		_color.set(color);
		_bitmapFont.setColor(_color);
	}
	
	public void SetColor(float r, float g, float b, float a) {
		_color.set(r, g, b, a);
		_bitmapFont.setColor(_color);
	}
	
	@Override
	public void draw (Batch batch, float alpha) {
		_bitmapFont.setColor(_color);
		_bitmapFont.getData().setScale(_fontScale);
		// With a target width of 0, center alignment centers the text on x and right alignment
		// ends it at x; wrapping is off.
		_bitmapFont.draw(batch, _text, getX(), getY() + _yOffet, 0, _alignment, false);
	}
	
	public float GetFontScale() {
		return _fontScale;
	}
}
