/*
 * Tracks one goal through a listener. The first update initialises the listener, and later updates
 * poll it until it reports completion.
 */
package com.ZenteVel.questsystem;

public class Quest {
	public interface IQuestListener {
		public void OnSuccess(Quest quest);

		public void Init();

		public boolean IsAccomblished();

		public String GetValue();

		public void Deinit();
	}

	private IQuestListener _questListener = null;
	
	private String _info = "";

	public void SetQuestListener(IQuestListener questListener) {
		_questListener = questListener;
	}

	private boolean _init = false;
	private boolean _accomblished = false;

	/**
	 * Fraction that Trope reads to place its mask rectangle.
	 */
	public float _successValue = 0f;
	public Quest(String info) {
		_info = info;
	}

	/**
	 * Returns true only on the call that first sees completion. OnSuccess fires only when trigger
	 * is true, but Deinit always fires. A listener set after the first update never gets Init.
	 */
	public boolean update(boolean trigger) {
		boolean result = true;
		if (!_init) {
			_init = true;
			if (_questListener != null)
				_questListener.Init();
		}
		if (!_accomblished && _questListener != null) {
			boolean accomblished = _questListener.IsAccomblished();
			if (accomblished) {
				_accomblished = true;
				if (trigger) {
					_questListener.OnSuccess(this);
				}
				_questListener.Deinit();
				return result;
			}
		}

		return false;
	}

	public String GetInfo() {
		return _info;
	}
	
	public boolean IsAccomblished(){
		return _accomblished;
	}
	
	public String GetValue(){
		return _questListener != null ? _questListener.GetValue() : null;
	}
}
