/*
 * Builds a fixed-size panel from the "prestigepanel" atlas region that shows an "unlock" caption,
 * an optional checklist of conditions and an accept button. When the button is pressed, every
 * registered listener gets OnAccept with the level given at construction, but only if all
 * conditions report accepted. Listeners are kept in a list that callers manage through the add and
 * remove methods.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrestigePanel extends Group {

	public interface IAcceptPrestigePanelListener {
		void OnAccept(int lvl);
		void OnCancel();
	}
	
	private BitmapFont _bitmapFont = null;
	private List<IAcceptPrestigePanelListener> _acceptPrestigePanelListener = null;
	
	public PrestigePanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, final int lvl, final List<Condition> conditions) {
		_bitmapFont = bitmapFont;
		_acceptPrestigePanelListener = new ArrayList<IAcceptPrestigePanelListener>();
		
		// The panel's size comes from this region's pixel size, so changing the atlas image
		// resizes the whole panel.
		final TextureRegion tr = textureAtlas.findRegion("prestigepanel");
		Actor bg = new Actor() {
			@Override
			public void draw(Batch batch, float alpha) {
				batch.draw(
						tr,
						getX(),
						getY(),
						getOriginX(),
						getOriginY(),
						getWidth(),
						getHeight(),
						getScaleX(),
						getScaleY(),
						getRotation()
				);
			}
		};
		// The background sits at the group's origin, and the other children are placed in these
		// same local coordinates.
		bg.setBounds(0f, 0f, tr.getRegionWidth(), tr.getRegionHeight());
		
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		addActor(bg);

		//Unlock banner
		TextActor unlock_ta = new TextActor(bitmapFont);
		unlock_ta.SetColor(new Color(0.2f, 0.2f, 0.2f, 1));
		unlock_ta.SetScale(0.4f);
		unlock_ta.setWidth(28+10);
		unlock_ta.setHeight(5);
		unlock_ta.SetText("unlock");
		// Centres the caption horizontally with the 38-unit width set above, not with the measured
		// text width.
		unlock_ta.setX((bg.getWidth() / 2) - (unlock_ta.getWidth() / 2));
		unlock_ta.setY(50);		
		addActor(unlock_ta);
		
		Button button = new Button(
				textureAtlas, 
				"prestigeaccept",
				"prestigeaccept"
				);
		
		button.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button button) {
			}
			
			@Override
			public void OnPressed(Button button) {
				// The listeners are looped over first and the conditions are checked inside, so
				// one unaccepted condition returns before any listener is called.
				Iterator<IAcceptPrestigePanelListener> it = _acceptPrestigePanelListener.iterator();
        		while (it.hasNext()) {
        			IAcceptPrestigePanelListener listener = it.next();
	        		boolean any_false = false;
	        		// A null condition list counts as all accepted, which is the case for the
	        		// three-argument constructor.
	        		if (conditions != null) {
		        		Iterator<Condition> it2 = conditions.iterator();
		        		while (it2.hasNext()) {
		        			Condition condition = it2.next();
		        			if (condition.IsAccepted() == false) {
		        				any_false = true;
		        				break;
		        			}
		        		}
		        		
		        		// The return leaves the whole handler, not just this listener, so OnAccept
		        		// reaches no listener at all.
		        		if (any_false == true) {
		            		return;
		        		}
	        		}
	        		
	        		listener.OnAccept(lvl);
        		}				
				
			}
			
			@Override
			public void OnHold(Button button, float delta) {
			}
			
			@Override
			public void OnDown(Button button) {
			}
		});
		
		button.setX((bg.getWidth() / 2) - (button.getWidth() / 2));
		button.setY(4);
		addActor(button);
		
		
		if (conditions != null) {
			Group conditionsGroup = initConditionsGroup(conditions);
			conditionsGroup.setX(5);
			// Hangs the checklist from y = 45 downward, so its top edge stays just below the
			// caption at y = 50 whatever the number of conditions.
			conditionsGroup.setY(45 - conditionsGroup.getHeight());
			addActor(conditionsGroup);
		}
		
		// Sets the panel size again after the children are added, so it stays equal to the
		// background rather than to their extent.
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());

	}

	public PrestigePanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, final int lvl) {
		this(textureAtlas, bitmapFont, lvl, null);

	}
	
	private Group initConditionsGroup(final List<Condition> conditions) {
		Group group = new Group();
		
		final int space = 4;
		
		int font_height = 4;
		
		for (int i = 0; i < conditions.size(); ++i) {
			Condition condition = conditions.get(i);
			// Rows are laid out bottom-up, so the first condition ends up on top; with 3
			// conditions, posY is 20, 12 and 4 for i = 0, 1 and 2.
			int posY = font_height + (conditions.size() - 1 - i) * (font_height+space);
			String description = condition.GetDescription();
			
			// The accepted state is read only once here, so the checkboxes show it as it was when
			// the panel was built.
			boolean accepted = condition.IsAccepted();
			
			{
				CheckBox checkBox = new CheckBox(
						5, 
						5, 
						new Color(0.4f, 0.4f, 0.4f, 1),
						null,
						new Color(0.4f, 0.4f, 0.4f, 1));
				
				checkBox.SetValue(accepted);
				
				// Subtracting half the checkbox height centres the box vertically on the row's
				// posY.
				checkBox.setY(posY - checkBox.getHeight() / 2);
				group.addActor(checkBox);
			}
			
			TextActor textActor = new TextActor(_bitmapFont);
			textActor.SetColor(new Color(0.4f, 0.4f, 0.4f, 1));
			textActor.SetScale(0.25f);
			textActor.setWidth(font_height);
			textActor.setX(10);
			// The text is moved 7 units below posY to line up with the checkbox at the 0.25 font
			// scale.
			textActor.setY(posY - (7));
			textActor.SetText(description);
			group.addActor(textActor);
		}
		
		// The height matches the row layout; with 3 conditions it is 4*3 + 2*4 = 20, so the parent
		// can align the group's top.
		group.setHeight(font_height * conditions.size() + (conditions.size() - 1) * space);
		
		return group;
	}
	
    public void AddAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener) {
    	_acceptPrestigePanelListener.add(listener);
    }
    
    public void RemoveAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener) {
    	_acceptPrestigePanelListener.remove(listener);
    }

}
