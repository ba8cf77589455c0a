/*
 * Builds a scene2d panel with an "unlock" label and a title showing "ARENA" above the level, drawn
 * digit by digit. When conditions are given, it adds a column of checkbox rows marking which
 * conditions are accepted. Layout uses fixed pixel positions, and each section is its own Group
 * added to the panel. Accept or cancel listeners can be registered and removed.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

public class AcceptPrestigePanel extends Group {
	private List<IAcceptPrestigePanelListener> _acceptPrestigePanelListener = null;	
	public interface  IAcceptPrestigePanelListener  {		
		public void OnAccept(int level);
		public void OnCancel();
	}
	public AcceptPrestigePanel(int lvl) {
		this(lvl, null);
	}
	public AcceptPrestigePanel(int lvl, Condition[] conditions) {
		_acceptPrestigePanelListener = new ArrayList<IAcceptPrestigePanelListener>();
		Group bg =  new Group();
		// The font is fetched from the shared Assets asset manager, which must already have
		// Assets.font_handle loaded.
		AssetManager manager = Assets.GetInstance()._assetManager;
		Assets.GetInstance();
		BitmapFont bitmapFont = (BitmapFont)manager.get(Assets.font_handle);
		
		TextActor unlock_ta = new TextActor(bitmapFont);
		unlock_ta.SetColor(new Color(1.0f,1f,0.5f,1f));
		unlock_ta.SetScale(1.5f);
		unlock_ta.setWidth(150);
		unlock_ta.setHeight(40);
		unlock_ta.SetText("unlock");
		// bg is a new Group that is never sized, so its width reads 0 here and the 150-wide label
		// sits at x = -75.
		unlock_ta.setX( bg.getWidth()/2f - unlock_ta.getWidth()/2f);
		unlock_ta.setY( 300);
		addActor(unlock_ta);
		
		Group title = createTitle(lvl);
		// Centres the 220-wide title on x = 190, giving x = 80.
		title.setX( 190 - title.getWidth()/2f );
		title.setY(430);		
		addActor(title);
		
		if (conditions != null) {
			Group conditionsGroup = initConditionsGroup(conditions);
			conditionsGroup.setX(35);
			// Puts the top of the conditions block at y = 155; three conditions give a height of
			// 102, so y = 53.
			conditionsGroup.setY(155 - conditionsGroup.getHeight());
			addActor(conditionsGroup);
		}
		
		
		// The panel size is copied from the unsized bg group, so it stays 0 by 0.
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
	}
	/**
	 * Stacks one checkbox-and-text row per condition, with the text starting at x = 50 to the
	 * right of the checkbox.
	 */
	private Group initConditionsGroup(Condition[] conditions) {

		Group group = new Group();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
		int space = 30;
		int font_height = 14;
		
		for( int i=0; i< conditions.length; ++i)
		{
			Condition condition = conditions[i];
			
		
			// Rows are counted from the bottom, so index 0 is highest; with three conditions, posY
			// is 102, 58 and 14, and each checkbox is centred on that line.
			int posY = font_height+ (conditions.length-1-i)*44;
			String description = condition.GetDescription();
			boolean accepted = condition.IsAccepted();
			
			CheckBox checkBox = new CheckBox(25, 25, new Color(1,1,0,1), null, new Color(1,1,1,1));
			checkBox.SetValue(accepted);	
			checkBox.setY(posY - checkBox.getHeight()/2f);
			group.addActor(checkBox);
			
			TextActor textActor = new TextActor(bitmapFont);	
			
			textActor.SetColor(new Color(1, 1, 1, 1));
			textActor.SetScale( 1f );
			textActor.setWidth(font_height);
			textActor.setX( 25+25);
			textActor.setY( posY );
			textActor.SetText(description);
			group.addActor(textActor);
			
		}
		// The reported height uses 14 per row plus 30 spacing, not the 44 row step; three rows
		// give 3*14 + 2*30 = 102.
		group.setHeight( conditions.length*font_height + (conditions.length-1)*space );
		return group;
	}

	/**
	 * Draws each character of lvl as its own scaled TextActor, 46 pixels apart; lvl 12 puts digits
	 * at x = 0 and 46, and the group is 46*2 - 4 = 88 wide.
	 */
	private Group crateLvlNumber(int lvl, Color lvlNumberColor) {
		Group group = new Group();
		AssetManager manager = Assets.GetInstance()._assetManager;
		Assets.GetInstance();
		BitmapFont bitmapFont = (BitmapFont)manager.get(Assets.font_handle);		
		String lvl_str = new StringBuilder().append(lvl).toString();
		int letterCount = lvl_str.length();
		float scale= 3.5f;
		float letterWidth = 42;
		float letterHeight = 55;
		int space = 4;
		float totalWidth = (space+letterWidth)*letterCount;
		
		for (int i=0; i<letterCount; ++i) {		
			char char_ = lvl_str.charAt(i);	
			
			TextActor textActor = new TextActor(bitmapFont);
			textActor.SetColor( lvlNumberColor);
			textActor.SetScale(scale);
			textActor.setX( i*(space+letterWidth) );
			textActor.setY( letterHeight);
			textActor.SetText(new StringBuilder().append(char_).toString());
			group.addActor(textActor);
		}		
		group.setWidth(totalWidth-space);
		group.setHeight(letterHeight);
		return group;
	}
	private Group createTitle(int lvl) {
		Group group = new Group();
		AssetManager manager = Assets.GetInstance()._assetManager;
		Assets.GetInstance();
		BitmapFont bitmapFont = (BitmapFont)manager.get(Assets.font_handle);
		
		TextActor textActor = new TextActor(bitmapFont);	
		textActor.SetColor(new Color(1, 1, 1, 1));
		textActor.SetScale( 1.5f );
		textActor.setWidth(220);
		textActor.setHeight(40);
		textActor.SetText("   ARENA   ");
		
		Group prestige_number = crateLvlNumber(lvl, new Color(Color.YELLOW));	
		prestige_number.setTouchable(Touchable.disabled);
		// Centres the number under the 220-wide label and drops it 65 below centre: y = 20 - 27.5
		// - 65 = -72.5, and for two digits x = 110 - 44 = 66.
		prestige_number.setX( textActor.getWidth()/2f - prestige_number.getWidth()/2f);
		prestige_number.setY( textActor.getHeight()/2f- prestige_number.getHeight()/2f -65);
		
		Group title = new Group();
		// The number is added first, so the label draws over it.
		title.addActor(prestige_number);
		title.addActor(textActor);
		
		TextActor textActor2 = new TextActor(bitmapFont);	
		textActor2.SetColor(new Color(Color.BLUE));
		textActor2.setX(80);
		textActor2.setY(40);
		
		group.addActor(title);		
		group.addActor(textActor2);
		
		group.setWidth(220);
		group.setHeight(60);
		return group;
	} 
	public void AddAcceptPrestigePanelListener(IAcceptPrestigePanelListener acceptPrestigePanelListener) {
		_acceptPrestigePanelListener.add(acceptPrestigePanelListener);
	}
	public void RemoveAcceptPrestigePanelListener(IAcceptPrestigePanelListener acceptPrestigePanelListener) {
		_acceptPrestigePanelListener.remove(acceptPrestigePanelListener);
	}
}
