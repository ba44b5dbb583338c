package com.zalveto.games.snap.game;

import com.zalveto.games.snap.GameMode;
import com.zalveto.games.snap.GameTable;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;

class BoardSelector extends GameTable {
	final GameScene3 board;

	BoardSelector(GameScene3 board, GameMode currentMode,
			GameTextures gameTextures, ResourceManager resources,
			org.andengine.c.c.e buffer) {
		super(currentMode, gameTextures, resources, buffer);
		this.board = board;
	}

	@Override
	public void resize(int theme, int cardCount) {
		board.deckSize = cardCount;
		// Cards and logic reset only when the theme changes. The card count is always stored and
		// the game always restarts.
		if (board.cachedTheme != theme) {
			board.cachedTheme = theme;
			board.cardsByIndex.clear();
			board.gameLogic.setHandSize(cardCount);
		}
		board.startGame();
	}
}
