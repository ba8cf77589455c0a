/*
 * Draws its child actors through a desaturation shader whose strength is set with SetValue, and at
 * exactly 1 the children draw with the batch's normal shader instead. The shader program is
 * fetched once, at construction, from the shared asset manager, so it must already be loaded
 * before any instance is built.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

public class DesaturateGroup extends Group
{
	private ShaderProgram _shaderProgram = null;
	Matrix4 _tmp_matrix = new Matrix4();
	Vector2 _tmp_vec1 = new Vector2();
	
	private float _value = 0.0f;

	public DesaturateGroup()
	{
		super();
		
		AssetManager am = Assets.GetInstance()._assetManager;
		// The asset key joins the vertex and fragment shader paths with a plus sign, and
		// AssetManager.get throws if nothing is loaded under that key.
		_shaderProgram = (ShaderProgram)am.get("shaders/desaturate_vs.glsl" + "+" + "shaders/desaturate_ps.glsl");
	}

	public void act(float delta)
	{
		_tmp_vec1.set(getWidth(), getHeight());
		
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(_value == 1.f)
		{
			super.draw(batch, parentAlpha);
		}
		else
		{
			// The shader gets the batch projection times its transform, moved to this group's
			// position and turned by its rotation.
			_tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
			_tmp_matrix.translate(getX(), getY(), 0);
			_tmp_matrix.rotate(0, 0, 1, getRotation());

			batch.setShader(null);
			_shaderProgram.begin();
			_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
			_shaderProgram.setUniformf("_value", _value);
			_shaderProgram.end();
			
			batch.setShader(_shaderProgram);
			super.draw(batch, parentAlpha);
			batch.setShader(null);
		}
	}
	
	
	public void SetValue(float value)
	{
		_value = value;
	}
}
