package com.zalveto.games.snap;

/**
 * A theme: its key, name string, card sheet and background drawables, and the sheet's rows and
 * columns.
 */
public class Tally {

    public int id = 0;
    public int nameId = 0;
    public int sheetId = 0;
    public int backgroundId = 0;
    public int rows = 0;
    public int columns = 0;
    
    public Tally() {
    	// do nothing
    }
}
