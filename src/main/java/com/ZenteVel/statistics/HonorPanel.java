/*
 * Lines up HonorObjects in a row or a column of fixed cells, centring each one in the cell given
 * by its insertion order.
 */
package com.ZenteVel.statistics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class HonorPanel extends Group
{
	public static enum Type
	{
		VERTICAL,
		HORIZONTAL
	}

	private int _space = 2;
	private int	_cellWidth = 12;

	private Type _type = null;
	
	public List<HonorObject> _honors = new ArrayList<HonorObject>();

	public HonorPanel(TextureAtlas textureAtlas, Type type)
	{
		_type = type;
	}

	public void AddTrope(HonorObject honor)
	{
		_honors.add(honor);

		// The position is fixed when the item is added, so later setCellWidth or setSpace calls
		// move nothing already placed. With cell 12 and space 2, the third item (index 2) gets x =
		// 6 + 28 - width/2, where 6 comes from integer 12/2. A null type adds the item unplaced.
		float index = (float) (_honors.size() - 1);

		if(_type == Type.HORIZONTAL)
		{
			float x = (float) _cellWidth * index + (float) _space * index;
			honor.setX(_cellWidth / 2 + x - (float) honor.getWidth() / 2);
		}
		else if(_type == Type.VERTICAL)
		{
			float y = (float) _cellWidth * index + (float) _space * index;
			honor.setY(_cellWidth / 2 + y - (float) honor.getHeight() / 2);
		}

		addActor(honor);
	}

	public void setCellWidth(int value)
	{
		_cellWidth = value;
	}

	public void setSpace(int value)
	{
		_space = value;
	}
}
