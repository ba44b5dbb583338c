/*
 * Timer callback that runs one deal step of GameScene4 per tick. If the rules report the round
 * over, it clears the pile, shows a draw or winner message and brings in the replay and more
 * buttons. Otherwise it plays the current player's card onto the pile and updates that player's
 * count. In mode 0 it also moves the hand to a jack. a_ is called on the timer handler only after
 * a card is played, not at round end or when playCard returns null.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.SnapGameActivity;

class TurnHandler2 implements org.andengine.b.b.b.a {

	final GameScene4 scene;

	TurnHandler2(GameScene4 passedScene) {
		scene = passedScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.scene.F();
		
		Integer nextPlayer = scene.rules.getCurrentPlayer();
		
		// if the round is over, clean up display and show results
		if (scene.rules.isRoundOver()) {
			int resultMessageDestination = 0;

			scene.scene.a((org.andengine.c.c.c) null);
			scene.onGameOver();

			scene.hideCards();

			// At round end only the current player's count is refreshed.
			int index = nextPlayer.intValue();

			scene.cardCountTexts[index].a(scene.rules.getPileSize(index).toString());

			scene.layoutCardCounts();

			// A game-over result shows the draw centred (destination 2); otherwise the winner
			// message goes to the side of findLargestPile.
			if (scene.rules.isGameOver()) {
				hideMessages();

				resultMessageDestination = 2;
				scene.showMessage(resultMessageDestination,
						scene.context.getString(R.string.draw));
			} else {
				index = scene.rules.findLargestPile();

				resultMessageDestination = index == 0 ? 0 : 1;
				scene.showMessage(resultMessageDestination,
						scene.context.getString(R.string.winner));
			}

			scene.replayButton.animateIn(2, 1f);
			scene.moreButton.animateIn(3, 1f);

			scene.scene.F();
			scene.scene.a(scene.replayButton);
			scene.scene.a(scene.moreButton);

		} else {
			// draw a card and put it in the pile for the correct player
			Integer cardIndex = scene.rules.playCard(nextPlayer.intValue());

			if (cardIndex != null) {
				hideMessages();
				// Warns once, on the side of the player who did not just play, until
				// lastChanceWarned is cleared.
				if (scene.rules.isOpponentPileEmpty(nextPlayer.intValue())
						&& !scene.lastChanceWarned) {
					scene.lastChanceWarned = true;
					int showMessageAt = 0;
					if (nextPlayer.intValue() == 0) {
						showMessageAt = 1;
					} else {
						showMessageAt = 0;
					}
					scene.showMessage(showMessageAt,
							scene.context.getString(R.string.last_chance));
				}

				Card card = scene.getCardSprite(cardIndex);
				// With cameraWidth 800, x falls in [400, 450) and y in [160, 180), since y also
				// scales the width.
				card.placeAt(SnapGameActivity.cameraWidth * 0.5f
						+ scene.random.nextFloat() * scene.xJitter,
						SnapGameActivity.cameraWidth * 0.2f
								+ scene.random.nextFloat() * scene.yJitter);
				// Gets the pile size before the push, so the third card on the pile gets 2.
				card.b(scene.cardStack.size());
				scene.cardLayer.c(true);

				// Slide in the new card
				float slideTime = 0.1f;
				int initialPositionDirection = Card.DEAL_FROM_LEFT;
				if (nextPlayer.intValue() == 0) {
					initialPositionDirection = Card.DEAL_FROM_RIGHT;
				} else {
					initialPositionDirection = Card.DEAL_FROM_LEFT;
				}
				card.deal(slideTime, initialPositionDirection, true);
				scene.cardStack.push(card);

				scene.cardCountTexts[nextPlayer.intValue()].a(scene.rules.getPileSize(nextPlayer.intValue()).toString());
				scene.layoutCardCounts();

				// In mode 0, a jack on top sends the hand in to the top card over
				// 0.7 × dealInterval seconds, then out over 0.3 × dealInterval seconds.
				if (scene.opponentMode == 0) {
					if (scene.rules.isJackOnTop()) {

						Card topCard = (Card) scene.cardStack.peek();

						scene.handMoveIn.a(0.7f * scene.dealInterval,
								-scene.hand.e(), topCard.p()
										- scene.hand.e() / 2f,
								SnapGameActivity.cameraHeight, topCard.q());
						scene.handMoveOut.a(0.3f * scene.dealInterval,
								scene.hand.p(), -scene.hand.e(),
								scene.hand.q(), SnapGameActivity.cameraHeight);
						scene.handMoveSequence.c();
						scene.hand.a(scene.handMoveSequence);
					}
				}
				pTimerHandler.a_();

				scene.resources.playSound("placecard.ogg");
			}
		}
	}

	private void hideMessages() {
		scene.messageTexts[0].b(false);
		scene.messageTexts[1].b(false);
	}
};
