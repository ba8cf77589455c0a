/*
 * Draws the "icewall" atlas region under a circular wipe. A transparent filled arc is written to
 * the depth buffer first, and the region drawn after it is hidden where the arc lies. act advances
 * a counter that shrinks the arc, then restarts it.
 */
package com.ZenteVel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StencilMaskActor extends Actor {

	private ShapeRenderer		_shapeRenderer = null;
	private TextureAtlas.AtlasRegion _fistsymbol_tr;
	private float 				_counter = 0;
	private float				_radius;
	private float				_start = 90.0f;
	Matrix4                     _tmp_matrix = new Matrix4();

	public StencilMaskActor(TextureAtlas atlas) {
		_shapeRenderer = new ShapeRenderer();
		_fistsymbol_tr = atlas.findRegion("icewall");
		float ahalf = _fistsymbol_tr.getRegionWidth() / 2;
		// Half the diagonal of a square of the region's width, so the arc reaches the corners;
		// width 64 gives half 32 (integer division) and radius about 45.25.
		_radius = (float)Math.sqrt(ahalf * ahalf + ahalf * ahalf);
	}
	
	@Override
	public void act(float delta) {
		// Advances 0.4 per second and wraps to 0 after passing 1, about a 2.5 second cycle.
		_counter += delta * 0.4f;
		if(_counter > 1.0f) {
			_counter = 0.0f;
		}
		super.act(delta);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The batch must be ended while the ShapeRenderer draws, and begun again afterwards.
		batch.end();
		if (_shapeRenderer == null) {
			_shapeRenderer = new ShapeRenderer();
		}
		Matrix4 mat = _tmp_matrix.set(batch.getTransformMatrix());
		mat.translate(-getX(), -getY(), 0);
		mat.scale(getScaleX(), getScaleY(), 1);
		mat.translate(getX(), getY(), 0);
		_shapeRenderer.setTransformMatrix(mat);
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		
        // Clearing depth keeps earlier depth values from masking this draw.
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDepthMask(true);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
         
        _shapeRenderer.begin(ShapeType.Filled);
        drawMask(_shapeRenderer);
        _shapeRenderer.end();
        
        batch.begin();

        batch.draw(_fistsymbol_tr, 0, 0);
        
        batch.end();
        // Turns depth testing back off so actors drawn later are not masked.
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        batch.begin();
	}
	
	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// Disposed when removed from the stage; draw recreates it if the actor is drawn again.
		if (stage == null && _shapeRenderer != null) {
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
	}

	private void drawMask(ShapeRenderer shapeRender) {
		// Reduces to 360 * (1 - counter), passed as the arc's sweep in degrees from 90: counter
		// 0.5 gives a half circle.
		float end = _start + (360.0f * ( 1.0f - _counter ) - _start);
		shapeRender.setColor(0.0f,0.0f,0.0f,0.0f);
		shapeRender.arc(_fistsymbol_tr.getRegionWidth() / 2, _fistsymbol_tr.getRegionWidth() / 2, _radius, _start, end);
	}
}
