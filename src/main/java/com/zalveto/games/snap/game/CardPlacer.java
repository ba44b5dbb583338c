/*
 * Each time the handler fires, the game either ends or plays one card. If the deck has an empty
 * pile, the game shows a draw or winner message and animates the reset and more buttons in.
 * Otherwise it plays the current player's next card, places it with a random offset, pushes it on
 * cardStack and updates that player's count label.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.SnapGameActivity;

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

		// The turn is read before the branch, so both paths update the same player's count label.
		Integer currentPlayer = game.deck.getTurn();

		if (game.deck.hasEmptyPile()) {
			game.statusText.b(false);

			game.scene.a((org.andengine.c.c.c) null);
			game.onGameOver();
			game.hideCards();

			game.cardCountTexts[currentPlayer].a(
					game.deck.getPileSize(currentPlayer).toString());
			game.layoutLabels();

			if (game.deck.allPilesEqual()) {
				game.showMessage(2,
						game.context.getString(R.string.draw));
			} else {
				Integer winner = game.deck.findEmptyPile();
				// When findEmptyPile returns 0, showMessage gets 1; any other result gives 0, and
				// a draw uses 2.
				game.showMessage(
						(winner == 0) ? 1 : 0, game.context.getString(R.string.winner));
			}

			game.resetButton.animateIn(2, 1f);
			game.moreButton.animateIn(3, 1f);

			game.scene.F();

			game.scene.a((org.andengine.c.c.d) game.resetButton);
			game.scene.a((org.andengine.c.c.d) game.moreButton);
		} else {
			Integer cardIndex = game.deck.playCard(currentPlayer);
			// If playCard returns null, nothing is placed, no sound plays and handler.a_() is not
			// called.
			if (cardIndex != null) {
				game.messageText.b(false);
				game.showStatus(game.deck.getRankName());

				Card card = game.getCard(cardIndex);

				// With cameraWidth 800, x starts at 400 and y at 160. Each is then shifted by up
				// to wobbleWidth or wobbleHeight.
				card.placeAt(
				    SnapGameActivity.cameraWidth * 0.5f + game.random.nextFloat()
				        * game.wobbleWidth, SnapGameActivity.cameraWidth * 0.2f + game.random.nextFloat()
				        * game.wobbleHeight);

				// The new card goes on top of every card already on the stack.
				int stackIndex = 0;
				for (@SuppressWarnings("unused")
				Card c : game.cardStack) stackIndex++;

				// With three cards already stacked, the loop counts 3 and the card gets b(3).
				card.b(stackIndex);
				game.cardLayer.c(true);

				if (currentPlayer == 0) {
					card.deal(0.1f, Card.DEAL_FROM_RIGHT, true);
				} else {
					card.deal(0.1f, Card.DEAL_FROM_LEFT, true);
				}

				game.cardStack.push(card);

				game.cardCountTexts[currentPlayer].a(
						game.deck.getPileSize(currentPlayer).toString());
				game.layoutLabels();

				// The hand moves only in opponentMode 0 on a snap. With a dealInterval of 1, the
				// move in takes 0.7 and the move out 0.3.
				if (game.opponentMode == 0 && game.deck.isSnap()) {
					Card topCardInStack = game.cardStack.peek();

					game.handMoveIn.a(game.dealInterval * 0.7f, -game.hand.e(),
					    topCardInStack.p() - game.hand.e() / 2f,
					    SnapGameActivity.cameraHeight,
							topCardInStack.q());
					game.handMoveOut.a(game.dealInterval * 0.3f,
							game.hand.p(),
					    -game.hand.e(), game.hand
							.q(), SnapGameActivity.cameraHeight);
					game.handMoveSequence.c();
					game.hand.a(game.handMoveSequence);
				}

				handler.a_();
				game.resources.playSound("placecard.ogg");
			}
		}
	}
}
