/*
 * Scrolls one line of small yellow text through an 87x10 clipped area by rotating the string one
 * character at a time. AddNews stores entries in a list and returns them, while the displayed text
 * is whatever SetText last set, rotated in place.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class NewsTicker extends ClippingGroup {
	private TextActor _textActor = null;
	private float _counter = 0;
	private int _temp_counter = 0;
	private String _text = "";
	private List<News> _newsList = null;
	private boolean _shiftLeft = false;
	
	public NewsTicker(BitmapFont bitmapFont) {
		super(new Rectangle(0, 0, 87, 10));
		_newsList = new ArrayList<News>();
		
		_textActor = new TextActor(bitmapFont);
		_textActor.SetScale(0.3f);
		_textActor.SetColor(1, 1, 0.4f, 1);
		this.addActor(_textActor);
	}
	
	public void SetText(String text) {
		_text = text;
	}

	@Override
	public void act(float delta) {
		// At 4 units per second, the text rotates four characters per second.
		_counter += 4.0f * delta;

		// rotate the text by one character each time the counter ticks
		int counter_int = (int) _counter;
		if (_temp_counter != counter_int) {
			_temp_counter = counter_int;

			if (_text.isEmpty() == false) {
				// With _shiftLeft false, the default, the first character moves to the end, so
				// "ABC" becomes "BCA"; otherwise the last character moves to the front. Empty text
				// is skipped because charAt would fail on it.
				if (_shiftLeft) {
					_text = _text.charAt(_text.length()-1) + _text.substring(0, _text.length()-1);
				} else {
					_text = _text.substring(1, _text.length()) + _text.charAt(0);
				}
			}
		}

		_textActor.SetText(_text);
		
		super.act(delta);
	}

	public class News {
		public String _text = "";
		public News(String text){
			_text = text;
		}
		public int _iterations = 1;
	}
	
	public News AddNews(String text) {
		// Without a count, iterations default to -1.
		return AddNews(text, -1);
	}
	
	public News AddNews(String text, int iterations) {
		News news = new News(text);
		news._iterations = iterations;
		
		_newsList.add(news);
		
		return news;
	}
}
