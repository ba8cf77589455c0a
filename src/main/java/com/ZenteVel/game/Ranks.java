/*
 * Keeps experience thresholds where the list index is the rank, and maps experience to ranks and
 * back. Builders append after the last entry; lookups scan the half-open ranges from threshold i-1
 * up to threshold i.
 */
package com.ZenteVel.game;

import java.util.ArrayList;
import java.util.List;

public class Ranks {

	private List<Integer> _rankArray = null;
	
	public Ranks() {
		this._rankArray = new ArrayList<Integer>();
	}
	
	/**
	 * On an empty list the base is -1, so AddRankByOffset(10) stores 9; an offset of 0 repeats the
	 * last value.
	 */
	public void AddRankByOffset(int offset) {
		if( offset < 0 ) return;
		
		int s = this._rankArray.size();
		int last = -1;
		if(s != 0) {
			last = this._rankArray.get(s - 1);
		}
		
		this._rankArray.add(last + offset);
	}
	
	public void AddRank(int exp) {
		if( exp < 0 ) return;
		
		int s = this._rankArray.size();
		int last = -1;
		if(s != 0) {
			last = this._rankArray.get(s - 1);
		}
		// Values not above the last entry are dropped, keeping the list strictly ascending.
		if(exp > last) {
			this._rankArray.add(exp);
		}
	}
	
	/**
	 * Needs at least one entry. Experience at or above the last threshold gives the last rank, as
	 * GetRankByExp does.
	 */
	public int GetMinRankByExp(int exp) {
		if( exp < 0 ) exp = 0;
		
		int s = this._rankArray.size();
		
		if(exp >= this._rankArray.get(s-1)) {
			return s - 1;
		}
		
		// With HolyRanks thresholds, exp 105 falls in [100,110) and gives rank 1.
		for(int i = 1; i < s; i++) {
			int lower_ex = this._rankArray.get(i - 1);
			int upper_ex = this._rankArray.get(i);
			if(exp >= lower_ex && exp < upper_ex) {
				return i - 1;
			}
		}
		return 0;
	}
	
	public int GetMaxRankByExp(int exp) {
		if( exp < 0 ) exp = 0;

		int s = this._rankArray.size();
		
		// Needs at least two entries. Returns the upper end of the range, so exp 105 gives 2; exp
		// above the second-last threshold is clamped to it and gives the top rank.
		if(exp > this._rankArray.get(s-2)) {
			exp = this._rankArray.get(s-2);
		}
		
		for(int i = 1; i < s; i++) {
			int lower_ex = this._rankArray.get(i - 1);
			int upper_ex = this._rankArray.get(i);
			if(exp >= lower_ex && exp < upper_ex) {
				return i;
			}
		}
		return 0;
	}
	
	public int GetRankByExp(int exp) {
		if( exp < 0 ) exp = 0;
		
		int s = this._rankArray.size();
		
		// After clamping, exp at or above the last threshold matches no range and falls through to
		// s-1: exp 300 with HolyRanks gives 11.
		if(exp > this._rankArray.get(s-1)) {
			exp = this._rankArray.get(s-1);
		}
		
		for(int i = 1; i < s; i++) {
			int lower_ex = this._rankArray.get(i - 1);
			int upper_ex = this._rankArray.get(i);
			if(exp >= lower_ex && exp < upper_ex) {
				if(exp >= GetMaxExp()) {
					return s - 1;
				}
				return i - 1;
			}
		}
		
		return s - 1;
	}

	public int GetExpByRank(int rank) {
		if( rank < 0 ) rank = 0;
		
		int s = this._rankArray.size();
		
		// On an empty list s-1 is -1, so rank becomes -1 and -1 is returned.
		if(rank > s-1) {
			rank = s-1;
		}

		if(rank >= 0 && rank < s) {
			return this._rankArray.get(rank);
		} else {
			return -1;
		}
	}
	
	public int GetMaxRank() {
		// Counts thresholds, one more than the top rank index: 12 versus 11 for HolyRanks.
		return this._rankArray.size();
	}

	public int GetMaxExp() {
		return this.GetExpByRank(this._rankArray.size() - 1);
	}
	
	public boolean isMaxRank(int rank) {
		return (this._rankArray.size() - 1 == rank);
	}
}
