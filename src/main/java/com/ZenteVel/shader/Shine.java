/*
 * Draws a rectangle of the actor's size through a custom shader, animated by a time value that
 * runs from 0 to 1 and then wraps. The shader program is fetched from the shared asset manager,
 * while the actor builds and owns its own quad mesh. act advances the time by speed times delta.
 * draw leaves the Batch, renders the mesh with a matrix that matches the Batch's and the actor's
 * transform, then resumes the Batch.
 */
package com.ZenteVel.shader;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Shine extends Actor
{
	private ShaderProgram _shaderProgram = null;
	private Mesh _mesh = null;
	/**
	 * Kept between 0 and just over 1 by act and passed to the shader as "time".
	 */
	private float _time = 0;

	Matrix4 _tmp_matrix = new Matrix4();
	Vector2 _tmp_vec1 = new Vector2();
	Color _color = new Color();
	
	private float _speed = 1;
	
	
	public Shine(int width, int height)
	{
		this(width, height, Color.YELLOW);
	}
	
	public Shine(int width, int height, Color color)
	{
		setWidth(width);
		setHeight(height);
		_color.set(color);
		//the shader program is registered as "<vertex shader>+<fragment shader>"
		_shaderProgram = Assets.GetInstance()._assetManager.get("shaders/shine_vs.glsl" + "+" + "shaders/shine_ps.glsl");
		// Built after setWidth/setHeight because createMesh reads them; later size changes do not
		// rebuild the mesh.
		_mesh = createMesh();
	}
	

	
	public void dispose()
	{
		// Only the mesh is freed here; the shader program is left to the asset manager it came
		// from.
		_mesh.dispose();
	}
	
	public void SetSpeed(float speed)
	{
		_speed = speed;
	}
	
	public void SetColor(Color color)
	{
		_color.set(color);
	}
	
	public void SetColor(float red, float green, float blue, float alpha)
	{
		_color.set(red,green,blue,alpha);
	}
	
	
	public Mesh createMesh() 
	{
		// 6 vertices of 5 floats each (x, y, z, u, v) give 30 floats: two triangles covering
		// 0..width by 0..height, with v = 0 on the top edge and v = 1 on the bottom.
		float[] verts = new float[30];
		int i = 0;
		float x = 0;
		float y = 0;
		float width = getWidth();
		float height = getHeight();

		verts[i++] = x; // x1
		verts[i++] = y + height; // y1
		verts[i++] = 0; // z1
		verts[i++] = 0; // u1
		verts[i++] = 0; // v1

		verts[i++] = x + width; // x2
		verts[i++] = y + height; // y2
		verts[i++] = 0; // z2
		verts[i++] = 1; // u2
		verts[i++] = 0; // v2

		verts[i++] = x; // x3
		verts[i++] = y; // y3
		verts[i++] = 0; // z3
		verts[i++] = 0; // u3
		verts[i++] = 1; // v3

		verts[i++] = x + width; // x4
		verts[i++] = y + height; // y4
		verts[i++] = 0; // z4
		verts[i++] = 1; // u4
		verts[i++] = 0; // v4

		verts[i++] = x + width; // x5
		verts[i++] = y; // y5
		verts[i++] = 0; // z5
		verts[i++] = 1; // u5
		verts[i++] = 1; // v5

		verts[i++] = x; // x6
		verts[i++] = y; // y6
		verts[i++] = 0; // z6
		verts[i++] = 0; // u6
		verts[i++] = 1; // v6
		
		// Static mesh with no indices; "a_texCoord0" must match the attribute name the vertex
		// shader declares.
		Mesh mesh = new Mesh(true, 6, 0, new VertexAttribute(VertexAttributes.Usage.Position, 3, ShaderProgram.POSITION_ATTRIBUTE),new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"));
		mesh.setVertices(verts);
		return mesh;
	}
	
	@Override
	public void act(float delta) 
	{
		super.act(delta);
		_time = _time+(_speed*delta);
		// The overshoot is dropped rather than carried over: with speed 2 and delta 0.6, time goes
		// 0.6, then 1.2, which resets to 0.
		if(_time > 1)_time = 0;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{	
		// The Batch must be ended before another shader program is bound, and it is begun again
		// once the mesh has been drawn.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		_shaderProgram.begin();

		// The Batch's projection and transform are combined, then position, then rotation about the
		// origin, then scale, so the actor is placed the way Batch-drawn actors are.
		_tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
		_tmp_matrix.translate(getX(), getY(), 0);
		_tmp_matrix.translate(getOriginX(), getOriginY(), 0);
		_tmp_matrix.rotate(0, 0, 1, getRotation());
		_tmp_matrix.translate(-getOriginX(), -getOriginY(), 0);
		// Z scale 0 flattens depth, which does no harm because every vertex has z = 0.
		_tmp_matrix.scale(getScaleX(),getScaleY(), 0);
		
		
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
		// Local, unscaled size; actor scale only affects the matrix.
		_shaderProgram.setUniformf("resolution", _tmp_vec1.set(getWidth(),getHeight()));
		_shaderProgram.setUniformf("time", _time);
		_shaderProgram.setUniformf("color", _color);

		//render
		_mesh.render(_shaderProgram, GL20.GL_TRIANGLES);


		_shaderProgram.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
		batch.begin();
	}

}
