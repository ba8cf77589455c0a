/*
 * Represents a spell item drawn from one region of the shared images atlas, carrying its factory
 * spell type and a speed value. The constructor looks the region up through the global asset
 * manager, which must already hold that atlas. It sizes both the drawing child and the group to
 * that region. GetImageActor gives callers a separate actor with the same region, and
 * CreateInstance asks the factory for a fresh spell of the stored type.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Spell extends CharacterItem{

	private TextureAtlas.AtlasRegion _trap1_tr = null;
	private IDotItemListener _listener = null;
	private GameObjectFactory.SpellType _spellType = null;
	private float _spellSpeed = 0;
	private IPotionHandlerListener _potionHandlerListener = null;

	public Spell(String image, GameObjectFactory.SpellType spellType, float speed) {

		_spellType = spellType;
		_spellSpeed =speed; 
		
		AssetManager manager = Assets.GetInstance()._assetManager;
		TextureAtlas	objectTextureAtlas = (TextureAtlas) manager.get("images/images.atlas");
		_trap1_tr = objectTextureAtlas.findRegion(image);
		
		Actor actor = new Actor(){
			@Override
			public void draw(Batch spritebatch, float parentAlpha) {
				// The batch colour is copied and forced to white with the parent alpha, so the
				// spell fades with its parents. It is restored after drawing so later draws keep
				// their tint.
				Color c = spritebatch.getColor().cpy();
				spritebatch.setColor(1, 1, 1, parentAlpha);
				spritebatch.draw(_trap1_tr, getX(), getY(), getOriginX(), 
						             getOriginY(), getWidth() , getHeight() ,
						                getScaleX(), getScaleY(), getRotation());
				spritebatch.setColor(c);
			}
		};
		actor.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		this.addActor(actor);
		
		setWidth(actor.getWidth());
		setHeight(actor.getHeight());
		
	}
	
	@Override
	public void act(float delta){
		super.act(delta);
	}
	
	@Override
	public Actor GetImageActor(){
		
			// A new actor is built on each call and not added to this group; unlike the child
			// above, it draws with whatever colour the batch already has.
			Actor actor = new Actor(){
				@Override
				public void draw(Batch spritebatch, float parentAlpha) {
					spritebatch.draw(_trap1_tr, getX(), getY(), getOriginX(), 
							             getOriginY(), getWidth() , getHeight() ,
							                getScaleX(), getScaleY(), getRotation());
				}
			};
			actor.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
			
			return actor;
	}
	
	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.SPELL;
	}
	
	public void Activate(){
	}
	
	public void SetDotItemListener(IDotItemListener listener){
		_listener = listener;
	}
	
	public void SetPotionHandlerListener(IPotionHandlerListener listener){
		_potionHandlerListener = listener;
	}
	
	public void RemovePotionHandlerListener(){
		_potionHandlerListener = null;
	}
	
	@Override
	public void OnUpdateHitDuration(float duration){
		
	} 

	public interface IDotItemListener{
		public void OnEmpty();
		public void OnConsume(float damage);
	}
	
	public interface IPotionHandlerListener{
		public boolean CanConsume();
	}
	
	@Override
	public int GetAnimationFrameLength() {
		return 1;
	}
	public GameObjectFactory.SpellType GetSpellType() {
		return _spellType;
	}
	
	public float GetSpellSpeed() {
		return _spellSpeed;
	}
	
	@Override
	public Item CreateInstance() {
		// Only the spell type is passed on; the image and speed of the new instance come from the
		// factory.
		return GameObjectFactory.GetInstance().GetSpell(_spellType);
	}
	
}
