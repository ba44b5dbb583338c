package com.zalveto.games.snap;

/**
 * Six public counters, all starting at zero.
 */
public class Tally {

    public int firstValue = 0;
    public int secondValue = 0;
    public int thirdValue = 0;
    public int fourthValue = 0;
    public int fifthValue = 0;
    public int sixthValue = 0;
    
    public Tally() {
    	// do nothing
    }
}
