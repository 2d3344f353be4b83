/*
 * Mutable holder for one answer option: its own Qoptionsid, the Questionsid that matches a
 * QuestionList id, its text, and an int correctness flag.
 */
package com.bellemex.model;

public class QuestionOption {

	int  Qoptionsid;
	int   Questionsid;
	String Otionsname;
int  Iscorrect ;




public QuestionOption (int Qoptionsid, int Questionsid, String Otionsname, int Iscorrect) {
	   this.Qoptionsid=Qoptionsid;
       this.Questionsid =Questionsid;
       this.Otionsname=Otionsname;
       this.Iscorrect=Iscorrect;
   }





public int getQoptionsid() {
	return Qoptionsid;
}
public void setQoptionsid(int qoptionsid) {
	Qoptionsid = qoptionsid;
}
public int getQuestionsid() {
	return Questionsid;
}
public void setQuestionsid(int questionsid) {
	Questionsid = questionsid;
}
public String getOtionsname() {
	return Otionsname;
}
public void setOtionsname(String otionsname) {
	Otionsname = otionsname;
}
/**
 * Returned as stored. No check limits the value to 0 or 1, so callers decide what counts as
 * correct.
 */
public int getIscorrect() {
	return Iscorrect;
}
public void setIscorrect(int iscorrect) {
	Iscorrect = iscorrect;
}
  
}
