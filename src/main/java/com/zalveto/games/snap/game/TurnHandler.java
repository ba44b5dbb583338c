/*
 * Timer callback that plays one turn of GameScene3's round each time it fires. When the game logic
 * reports an empty pile, it ends the round: it clears the stacks, shows a draw or winner message,
 * and brings in the replay and more buttons. Otherwise it deals the current player's next card
 * onto that player's stack, updates the count label, and in computer mode may send the hand toward
 * a matching pair. timerHandler.a_ is called only after a card is dealt.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.SnapGameActivity;

import java.util.Iterator;
import java.util.Stack;

class TurnHandler implements org.andengine.b.b.b.a {
    final GameScene3 gameScene;

    TurnHandler(GameScene3 scene) {
        gameScene = scene;
    }

    @Override
    public void a(org.andengine.b.b.b.b timerHandler) {
        gameScene.engineScene.F();
        // turn is read first; in the game-over branch it picks which label gets the final pile
        // size.
        Integer turn = gameScene.gameLogic.getTurn();
        if (gameScene.gameLogic.hasEmptyPile()) {
            gameScene.onGameOver();
            gameScene.clearStacks();
            gameScene.cardCountTexts[turn].a(gameScene.gameLogic.getPileSize(turn).toString());
            gameScene.layoutLabels();
            int direction;
            if (gameScene.gameLogic.allPilesEqual()) {
                gameScene.showMessage(2, gameScene.context.getString(R.string.draw));
            } else {
                // The winner message lands on the largest pile's side. Pile 0 is on the right and
                // gets direction 1 (0.7 width); any other pile gets 0 (0.3 width).
                Integer pileIndex = gameScene.gameLogic.findLargestPile();
                direction = 0;
                if (pileIndex == 0) {
                    direction = 1;
                }
                gameScene.showMessage(direction, gameScene.context.getString(R.string.winner));
            }

            // Both buttons are non-null here, because the handler is only registered by
            // restartUpdate, which beginPlay calls after creating them.
            gameScene.replayButton.animateIn(2, 1.0F);
            gameScene.moreButton.animateIn(3, 1.0F);
            gameScene.engineScene.F();
            gameScene.engineScene.a(gameScene.replayButton);
            gameScene.engineScene.a(gameScene.moreButton);
        } else {
            // playCard can return null, in which case nothing is drawn, no sound plays and a_ is
            // not called.
            Integer cardIndex = gameScene.gameLogic.playCard(turn);
            if (cardIndex != null) {
                gameScene.messageText.b(false);

                Card card = gameScene.getOrCreateCard(cardIndex);

                float mainOffset = 0.0F;
                float secondaryOffset = 0.0F;

                // Pile 0 cards land at half the width plus up to spreadX, and pile 1 cards at 0.15
                // width plus up to spreadX. On an 800-wide camera that gives x 400 to under 450,
                // or 120 to under 170. y is 0 plus up to spreadY.
                if (turn == 0) {
                    mainOffset = (float) SnapGameActivity.cameraWidth * 0.5F + gameScene.random.nextFloat() * gameScene.spreadX;
                    secondaryOffset = 0.0F * (float) SnapGameActivity.cameraWidth + gameScene.random.nextFloat() * gameScene.spreadY;
                } else if (turn == 1) {
                    mainOffset = (float) SnapGameActivity.cameraWidth * 0.15F + gameScene.random.nextFloat() * gameScene.spreadX;
                    secondaryOffset = 0.0F * (float) SnapGameActivity.cameraWidth + gameScene.random.nextFloat() * gameScene.spreadY;
                }

                card.a_(mainOffset, secondaryOffset);
                int cardCount = 0;

                Stack stack;

                // Sums the cards on all stacks before this push; for example, 3 and 4 give 7 for
                // the eighth card.
                for (Iterator iterator = gameScene.stackPiles.iterator(); iterator.hasNext(); cardCount = stack.size() + cardCount) {
                    stack = (Stack) iterator.next();
                }
                card.b(cardCount);
                gameScene.cardHolder.c(true);
                if (turn == 0) {
                    card.deal(0.1F, Card.DEAL_FROM_RIGHT, true);
                } else {
                    card.deal(0.1F, Card.DEAL_FROM_LEFT, true);
                }
                ((Stack) gameScene.stackPiles.get(turn)).push(card);
                // Each non-empty stack's top goes to engineScene.a. SlapTask compares the touched
                // area against exactly these tops.
                Iterator pileIterator = gameScene.stackPiles.iterator();
                while (pileIterator.hasNext()) {
                    Stack pile = (Stack) pileIterator.next();
                    if (!pile.isEmpty()) {
                        gameScene.engineScene.a((org.andengine.c.c.d) pile.peek());
                    }
                }
                gameScene.cardCountTexts[turn].a(gameScene.gameLogic.getPileSize(turn).toString());
                gameScene.layoutLabels();
                // Only in computer mode with matching tops: the hand moves to the left
                // pile's top card over 0.7 times dealInterval, then off-screen over 0.3 times
                // dealInterval.
                if (gameScene.gameMode == 0 && gameScene.gameLogic.discardTopsMatch()) {
                    Card topCard = (Card) ((Stack) gameScene.stackPiles.get(1)).peek();
                    // With dealInterval 1.0 the legs take 0.7 and 0.3. The first leg starts one
                    // hand width left of x 0, at y cameraHeight.
                    gameScene.rightSlideMover.a(0.7F * gameScene.dealInterval, -gameScene.hand.e(), topCard.p(), SnapGameActivity.cameraHeight, topCard.q());
                    gameScene.leftSlideMover.a(0.3F * gameScene.dealInterval, gameScene.hand.p(), -gameScene.hand.e(), gameScene.hand.q(), SnapGameActivity.cameraHeight);
                    gameScene.sideMover.c();
                    gameScene.hand.a(gameScene.sideMover);
                }
                // Reached only after a card is dealt; the game-over branch and a null card skip
                // it.
                timerHandler.a_();
                gameScene.resources.playSound("placecard.ogg");
            }
        }
    }
}
