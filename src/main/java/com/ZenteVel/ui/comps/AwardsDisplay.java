/*
 * Shows a row of medal actors whose types are set each frame from a fractional value read from an
 * IFloatProxy, with a background region painted behind each slot. act calls handleAwards before
 * the children act. In single mode the value fills medals left to right with one type. In multi
 * mode it climbs through the medal tiers from _medalType upward, upgrading the whole row tier by
 * tier and notifying the listener when the reached step changes.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AwardsDisplay extends Group
{
	/**
	 * Receives the slot within the row and the overall step, both zero-based, for the medal just
	 * reached.
	 */
	public interface IAwardsDisplayListener
	{
		public void OnCoinAdded(int index_local, int index, AwardMedal awardMedal);
	}

	private IFloatProxy _proxy = null;
	private IAwardsDisplayListener _awardsDisplayListener = null;
	private AwardMedal[] _awardCoins = null;
	private int _space = 2;
	public boolean _multi = false;
	public AwardMedal.MedalType _medalType = AwardMedal.MedalType.BRONCE;
	private int _count = 0;
	private TextureRegion _medalbg_tr = null;

	public static interface IFloatProxy 
	{
		public float GetValue();
	}
	
	public AwardsDisplay(TextureAtlas textureAtlas, int count, int space)
	{
		_space = space;
		
		// A non-positive count becomes one medal, so the row is never empty.
		if (count <= 0)
		{
			count = 1;
		}
		
		_count = count;
		_awardCoins = new AwardMedal[count];
		
		for (int i = 0; i < count; i++)
		{
			AwardMedal awardCoin = new AwardMedal(textureAtlas);
			// Medal i sits at i widths plus i gaps: width 20 and space 2 give x 0, 22, 44.
			int posX = (int) (awardCoin.getWidth() * i) + i * space;
			awardCoin.setX(posX);
			_awardCoins[i] = awardCoin;
			this.addActor(awardCoin);
		}
		
		TextureRegion medalbg_tr = textureAtlas.findRegion("medalbackground");
		_medalbg_tr = medalbg_tr;
	}
	
	public void SetValueProxy(IFloatProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta) 
	{
		handleAwards(delta);
		
		super.act(delta);
	}
	
	public void handleAwards(float delta)
	{
		handleAwards(delta, true);
	}
	
	/**
	 * Last step index that was reported; it starts at -1 so the first evaluated step always counts
	 * as a change.
	 */
	int _tempIndex = -1;
	public void handleAwards(float delta, boolean enableEvents)
	{
		float value = 0;
		
		if (_proxy != null)
		{
			value = _proxy.GetValue();
		}
		
		if (!_multi)
		{
			// With 4 medals each step is 0.25 of the value, so 0.6 gives index 2 and the first two
			// medals take _medalType. Medals past index are not touched, so a falling value leaves
			// them as they were.
			int size = _awardCoins.length;
			float steps = 1f / (float) size;
			int index = (int) (value / steps);
			
			for (int i = 0; i < index; i++)
			{
				AwardMedal awardCoin = _awardCoins[i];
				awardCoin.SetMedalType(_medalType);
			}
		}
		else
		{
			// Suppose the enum had three types and _medalType were the first. With 4 medals, size
			// would be 12, and value 0.55 would give index 6 and startIndex 1. Every medal would
			// take the first type, and the first count = 2 medals would take the second.
			int a_startIndex = _medalType.ordinal(); 
			int a_size = AwardMedal.MedalType.values().length - a_startIndex;
			int size = _awardCoins.length * a_size;
			float steps = 1f / (float) size;
			int index = (int) (value / steps);
			int startIndex = index / _awardCoins.length;
			AwardMedal[] awardMedals = GetAwardCoins(); 
			AwardMedal.MedalType medalType;
			
			// startIndex counts completed rows; each completed row upgrades the whole row to the
			// tier just below the one being filled.
			if ((startIndex - 1) >= 0)
			{
				medalType = AwardMedal.MedalType.values()[(startIndex - 1) + a_startIndex];
				
				for (int k = 0; k < awardMedals.length; k++)
				{
					AwardMedal awardMedal = awardMedals[k];
					awardMedal.SetMedalType(medalType);
				}
			}
			
			int count = index - (_awardCoins.length * startIndex);
			
			// Only fill the next tier while there is one left
			if ((startIndex + a_startIndex) < AwardMedal.MedalType.values().length)
			{
				medalType = AwardMedal.MedalType.values()[startIndex + a_startIndex];
				
				for (int k = 0; k < count; k++)
				{
					AwardMedal awardMedal = awardMedals[k];
					awardMedal.SetMedalType(medalType);
				}
			}
			
			if (index != _tempIndex)
			{
				if (enableEvents)
				{
					// index - 1 is the step just reached. For index 0, Java's remainder is -1, so
					// the bounds check below skips the event.
					int c = (index - 1) % _awardCoins.length;
					
					int real_count = c;
					int real_index = index - 1;
					
					if (real_count >= 0 && (real_count < awardMedals.length))
					{
						_onCoinAdded(real_count, real_index, awardMedals[real_count]);
					}
				}
				
				_tempIndex = index;
			}
		}
	}
	
	/**
	 * Backgrounds are drawn before super.draw so the medals paint over them; slot i is offset by i
	 * region widths plus i times (space - 2.5).
	 */
	@Override
	public void draw (Batch batch, float parentAlpha) 
	{	
		// Draw medal background
		for (int i = 0; i < _count; i++)
		{
			TextureRegion region = _medalbg_tr;
			float x = this.getX() + (_medalbg_tr.getRegionWidth() * i);
			x += i * (_space - 2.5f);
			batch.draw(region, x, getY(), 0, 0, _medalbg_tr.getRegionWidth(), _medalbg_tr.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
		}
		
		super.draw(batch, parentAlpha);
	}
	
	private void _onCoinAdded(int index_local, int index, AwardMedal awardMedal) 
	{
		if (_awardsDisplayListener != null)
		{
			_awardsDisplayListener.OnCoinAdded(index_local, index, awardMedal);
		}
	}

	public AwardMedal[] GetAwardCoins() 
	{
		return _awardCoins;
	}
	
	public void SetAwardsDisplayListener(IAwardsDisplayListener listener)
	{
		_awardsDisplayListener = listener;
	}
}
