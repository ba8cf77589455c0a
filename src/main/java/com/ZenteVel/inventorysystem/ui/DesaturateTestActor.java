/*
 * An item object with a cooldown item that always draws through the desaturation shader at a fixed
 * strength of 0.3, building its matrix the same way as the desaturating group.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.inventorysystem.CooldownItem;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class DesaturateTestActor extends ItemObject
{
	private ShaderProgram _shaderProgram = null;
	Matrix4 _tmp_matrix = new Matrix4();
	Vector2 _tmp_vec1 = new Vector2();

	public DesaturateTestActor()
	{
		super(new CooldownItem());
		// Sets this actor as the item's extern data again after the base constructor did, so
		// lookups from the item return this object.
		GetInvItem().SetExternData(this);
		
		AssetManager am = Assets.GetInstance()._assetManager;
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
		_tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
		_tmp_matrix.translate(getX(), getY(), 0);
		_tmp_matrix.rotate(0, 0, 1, getRotation());

		batch.setShader(null);
		// Uniforms can only be set while the program is bound, hence begin and end around them.
		// The shader is then handed to the batch for the children and reset to the default
		// afterwards.
		_shaderProgram.begin();
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
		float normFadeCounter = 0.3f;
		_shaderProgram.setUniformf("_value", normFadeCounter);
		_shaderProgram.end();
		
		batch.setShader(_shaderProgram);
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
