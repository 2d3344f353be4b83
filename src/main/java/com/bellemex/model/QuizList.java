/*
 * Mutable holder for one quiz entry: BasicQuizid, a display name and an int lock flag, all set
 * through one constructor.
 */
package com.bellemex.model;

public class QuizList {

	
	  int BasicQuizid;
	  String name;
	  int islock;
	    
	    public int getBasicQuizid() {
			return BasicQuizid;
		}
		public void setBasicQuizid(int basicQuizid) {
			BasicQuizid = basicQuizid;
		}
	    
	    public String getName() {
			return name;
		}
	     
	    public void setName(String name) {
			this.name = name;
		}
		
	    /**
	     * Returns the stored int unchanged, not a boolean.
	     */
	    public int isLock() {
			return islock;
		}
		public void setIslock(int islock) {
			this.islock = islock;
		}
	
	   
	    public QuizList (int BasicQuizid, String name, int islock) {
	         this.BasicQuizid=BasicQuizid;
	         this.name =name;
	         this.islock=islock;
	    }
	
}
