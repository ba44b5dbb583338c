/*
 * Game variants; GameTable offers theme 3 only in SnapAndMatch.
 */
package com.zalveto.games.snap;

public enum GameMode {

    Snap,
    SnapAndMatch
}
