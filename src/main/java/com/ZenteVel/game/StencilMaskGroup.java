/*
 * Masks the group's children with shapes an IMaskDrawer paints into the depth buffer each frame.
 * Depth is cleared, then the mask is drawn with blending and depth testing on. The children are
 * drawn next, and both are switched off again.
 */
package com.ZenteVel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StencilMaskGroup extends Group {

	/**
	 * act runs each frame before the children act; draw runs inside a Filled ShapeRenderer pass
	 * already set to the batch's matrices.
	 */
	public static interface IMaskDrawer {
		public void act(float delta);
		public void draw(ShapeRenderer shapeRenderer);
	}
	
	private ShapeRenderer		_shapeRenderer = null;
	private IMaskDrawer			_maskDrawer = null;
	Matrix4                     _tmp_matrix = new Matrix4();
	
	public StencilMaskGroup() {
		_shapeRenderer = new ShapeRenderer();
	}
	
	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// Disposed on leaving the stage and recreated in draw if needed.
		if(stage == null && _shapeRenderer != null) {
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
	}
	
	@Override
	public void act(float delta) {
		if(_maskDrawer != null) {
			_maskDrawer.act(delta);
		}
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.end();
		// Reuses one matrix instead of allocating one each frame.
		Matrix4 mat = _tmp_matrix.set(batch.getTransformMatrix());
		mat.translate(-getX(), -getY(), 0);
		mat.scale(getScaleX(), getScaleY(), 1);
		mat.translate(getX(), getY(), 0);
		if(_shapeRenderer == null) {
			_shapeRenderer = new ShapeRenderer();
		}
		_shapeRenderer.setTransformMatrix(mat);
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		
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
        
        // Children are drawn while depth testing is on, so the mask applies to them.
        super.draw(batch, parentAlpha);

        batch.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        batch.begin();
	}
	
	private void drawMask(ShapeRenderer shapeRender) {
		if(_maskDrawer != null) {
			_maskDrawer.draw(shapeRender);
		}
	}
	
	public void SetMaskDrawer(IMaskDrawer r) {
		_maskDrawer = r;
	}
}
