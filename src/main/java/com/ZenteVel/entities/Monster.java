/*
 * Base class for monsters that flash a tint when hit. A hit sets the fade counter to its maximum
 * and takes the start and end colours from the damage type. Each act step counts the counter down
 * and blends the fade colour. Draw passes that colour and the remaining fraction into a custom
 * shader, using a transform the class computes from the actor's own position, origin, rotation and
 * scale.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ColorTable;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;

public abstract class Monster extends CharacterItem {
	private Color _startColor = new Color(1.0f, 1.0f,1.0f,1.0f);
	private Color _endColor = new Color(1.0f, 1.0f,1.0f,1.0f);
	private float _fadeCounter = 0.0f;
	/**
	 * Length of the hit flash in seconds.
	 */
	private float _maxFadeCounter = 0.075f;
	protected Color _fadeColor = new Color();
	private ShaderProgram _shaderProgram = null;
	private GameObjectFactory.MonsterType _monsterType = null;
	Matrix4 _tmp_matrix = new Matrix4();
	private Matrix4 _combinedMatrix = new Matrix4();
	private Matrix4 _computedTransform = new Matrix4();
	private Affine2 _worldTransform = new Affine2();
	
	/**
	 * The combined shader must already be loaded into the asset manager before any monster is
	 * constructed.
	 */
	public Monster() {
		// shader programs are stored under "<vertex shader>+<pixel shader>"
		_shaderProgram = Assets.GetInstance()._assetManager.get("shaders/color_vs.glsl" + "+" + "shaders/color_ps.glsl");
	}
	
	public void SetMonsterType(GameObjectFactory.MonsterType traptype)
	{
		_monsterType = traptype;
	}
	
	@Override
	public void act(float delta)
	{
		_fadeCounter -= delta;

		if( _fadeCounter < 0.0f)
			_fadeCounter = 0.0f;
		
		// Fraction of the flash still remaining, from 1 right after a hit down to 0; for example,
		// 0.0375 seconds left of 0.075 gives 0.5, and the lerp then sits halfway between the start
		// and end colours.
		float value = (1.0f / _maxFadeCounter) * _fadeCounter;
		
		_fadeColor.set(_startColor).lerp(_endColor, value);
		
		super.act(delta);
	}
	
	@Override
	protected void OnHit()
	{
		// Restarting at the maximum makes a second hit during a flash begin the flash again rather
		// than extend it.
		_fadeCounter = _maxFadeCounter;
	}
	public Color GetFadeColor()
	{
		return _fadeColor;
	}
	
	@Override
	protected Matrix4 computeTransform () {
		float originX = getOriginX();
		float originY = getOriginY();
		float rotation = getRotation();
		float scaleX = getScaleX();
		float scaleY = getScaleY();
		
		_worldTransform.setToTrnRotScl(getX() + originX, getY() + originY, rotation, scaleX, scaleY);
		if (originX != 0 || originY != 0) _worldTransform.translate(-originX, -originY);

		_computedTransform.set(_worldTransform);
		
		return _computedTransform;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		_combinedMatrix.set(batch.getProjectionMatrix());		
		// Projection times batch transform times this actor's transform maps the monster's local
		// coordinates to the screen for the shader.
		_combinedMatrix.mul(_tmp_matrix.set(batch.getTransformMatrix()).mul(computeTransform()));
		
		// Changing the shader flushes sprites already queued, so they are drawn before the
		// monster's uniforms change.
		batch.setShader(null);

		// Uniforms are set on the program directly between begin and end; the batch then binds the
		// same program for the children drawn below.
		_shaderProgram.begin();
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _combinedMatrix);
		_shaderProgram.setUniformf("_color", _fadeColor);	
		
		float value = (1.0f / _maxFadeCounter) * _fadeCounter;
		
		_shaderProgram.setUniformf("_value", value );
		
		_shaderProgram.end();

		batch.setShader(_shaderProgram);	
		super.draw(batch, parentAlpha);
		// Restores the default shader so actors drawn afterwards are not tinted.
		batch.setShader(null);
	}
	
	public GameObjectFactory.MonsterType GetMonsterType()
	{
		return _monsterType;
	}

	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.MONSTER;
	}
	
	public void setHitStartColor(Color color)
	{
		_startColor.set(color);
	}
	public void setHitEndColor(Color color)
	{
		_endColor.set(color);
	}
	public void setHitStartColor(float r, float g, float b, float a)
	{
		_startColor.set(r,g,b,a);
	}
	public void setHitEndColor(float r, float g, float b, float a)
	{
		_endColor.set(r,g,b,a);
	}
	
	@Override
	protected void _onHit(CharacterItem characterItem, HitResult hitresult, boolean ishealing)
	{	
		super._onHit(characterItem, hitresult, ishealing);

		// Both colours are set to the damage type's colour, so the lerp yields that colour for the
		// whole flash and only _value changes over time.
		GameObjectFactory.DamageType damageType	  = hitresult._damageType;
		Color color = ColorTable.GetColor(damageType);
		setHitStartColor(color);
		setHitEndColor(color);
	}
}
