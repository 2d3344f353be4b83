/*
 * Mutable holder for one question row: its id, its text Qname, the same BasicQuizid key that
 * QuizList carries, an int favourite flag and a level string.
 */
package com.bellemex.model;

public class QuestionList {
	
	
	  int Questionsid;
	  String Qname;
	  int BasicQuizid;
	  int Isfavourite;
	  String QLevel;
	
	
	  
	  public int getQuestionsid() {
		return Questionsid;
	}

	public void setQuestionsid(int questionsid) {
		Questionsid = questionsid;
	}

	/**
	 * Sets all five fields at once, so every instance built here is fully populated. No
	 * no-argument constructor exists.
	 */
	public QuestionList (int Questionsid,String Qname, int BasicQuizid, int Isfavourite, String QLevel) {
		   this.Questionsid=Questionsid;
	        this.Qname =Qname;
	        this.BasicQuizid=BasicQuizid;
	        this.Isfavourite=Isfavourite;
	        this.QLevel=QLevel;
	    }

	public String getQname() {
		return Qname;
	}

	public void setQname(String qname) {
		Qname = qname;
	}

	public int getBasicQuizid() {
		return BasicQuizid;
	}

	public void setBasicQuizid(int BasicQuizid) {
		this.BasicQuizid = BasicQuizid;
	}

	/**
	 * Returns the raw int rather than a boolean, and any value is accepted on input, so callers
	 * must interpret it.
	 */
	public int isFavorite() {
		return Isfavourite;
	}

	public void setIsfavourite(int Isfavourite) {
		this.Isfavourite = Isfavourite;
	}

	public String getQLevel() {
		return QLevel;
	}

	public void setQLevel(String QLevel) {
		this.QLevel = QLevel;
	}	
}
