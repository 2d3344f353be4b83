/*
 * Mutable holder for four values per record: ans, score, an attempted flag and cbSelected. Nothing
 * is validated; the ints start at 0 and the flag at false until set.
 */
package com.bellemex.model;

public class MyRecord {
	int ans;
	int score;
	boolean isAttempted;
	int cbSelected;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isAttempted() {
		return isAttempted;
	}

	public void setAttempted(boolean isAttempted) {
		this.isAttempted = isAttempted;
	}

	public int getCbSelected() {
		return cbSelected;
	}

	public void setCbSelected(int cbSelected) {
		this.cbSelected = cbSelected;
	}

	public int getAns() {
		return ans;
	}

	public void setAns(int ans) {
		this.ans = ans;
	}

}
