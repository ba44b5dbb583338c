package com.zalveto.games.snap.game;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.SnapGameActivity;

/**
 * Callback that plays one card each time it fires, or closes the game once the logic reports it
 * over.
 */
class CardPlacer implements org.andengine.b.b.b.a {
	final GameScene game;

	CardPlacer(GameScene game) {
		this.game = game;
	}

	/**
	 * Plays the current player's next card onto the stack, or ends play and shows the result once
	 * the game is over.
	 */
	@Override
	public void a(org.andengine.b.b.b.b handler) {
		game.scene.F();

		// Read before playCard, so the label update and deal direction below use the player who is
		// playing now, not the next one.
		Integer currentPlayer = game.gameLogic.currentPlayer();

		if (game.gameLogic.isGameOver()) {
			game.hintSprite.b(false);

			game.scene.a((org.andengine.c.c.c) null);
			game.onResume();
			game.clearHistory();

			game.playerLabels[currentPlayer].a(
					game.gameLogic.getCardValue(currentPlayer).toString());
			game.layoutLabels();

			if (game.gameLogic.isDraw()) {
				GameScene.showResultMessage(game, 2,
						game.context.getString(R.string.draw));
			} else {
				Integer winner = game.gameLogic.winner();
				// Winner 0 passes 1 and any other winner passes 0. A draw passes 2.
				GameScene.showResultMessage(game,
						(winner == 0) ? 1 : 0, game.context.getString(R.string.winner));
			}

			game.leftSlide.animateIn(2, 1f);
			game.rightSlide.animateIn(3, 1f);

			game.scene.F();

			game.scene.a((org.andengine.c.c.d) game.leftSlide);
			game.scene.a((org.andengine.c.c.d) game.rightSlide);
		} else {
			Integer cardIndex = game.gameLogic.playCard(currentPlayer);
			// On null, nothing on screen or in the stack changes, and the handler and sound are
			// skipped.
			if (cardIndex != null) {
				game.messageText.b(false);
				game.hintSprite.b(false);

				GameScene.setCurrentPlayer(game, game.gameLogic.nextPlayer());

				Card card = GameScene.getOrCreateCard(game, cardIndex);

				// With cameraWidth 800, x starts at 400 and y at 160. Each is then shifted by up
				// to xJitter or yJitter.
				card.placeAt(
				    SnapGameActivity.cameraWidth * 0.5f + game.random.nextFloat()
				        * game.xJitter, SnapGameActivity.cameraWidth * 0.2f + game.random.nextFloat()
				        * game.yJitter);

				// The new card goes on top of every card already on the stack.
				int stackIndex = 0;
				for (@SuppressWarnings("unused")
				Card c : game.stackPiles) stackIndex++;

				// The count is taken before the push at the end, so the index equals the number of
				// cards already below this one.
				card.setStackIndex(stackIndex);
				game.ding.c(true);

				// Player 0's cards come from the right and all others from the left.
				if (currentPlayer == 0) {
					card.deal(0.1f, Card.DEAL_FROM_RIGHT, true);
				} else {
					card.deal(0.1f, Card.DEAL_FROM_LEFT, true);
				}

				game.stackPiles.push(card);

				game.playerLabels[currentPlayer].a(
						game.gameLogic.getCardValue(currentPlayer).toString());
				game.layoutLabels();

				// game.currentPlayer was already switched to the next player above, so this check
				// uses the player who plays next.
				if (game.currentPlayer == 0 && game.gameLogic.isMatch()) {
					Card topCardInStack = game.stackPiles.peek();

					game.leftPileMover.a(game.scale * 0.7f, -game.topCard.e(),
					    topCardInStack.p() - game.topCard.e() / 2f,
					    SnapGameActivity.cameraHeight,
							topCardInStack.q());
					game.rightPileMover.a(game.scale * 0.3f,
							game.topCard.p(),
					    -game.topCard.e(), game.topCard
							.q(), SnapGameActivity.cameraHeight);
					game.slideModifier.c();
					game.topCard.a(game.slideModifier);
				}

				handler.a_();
				game.resources.playSound("placecard.ogg");
			}
		}
	}
}
