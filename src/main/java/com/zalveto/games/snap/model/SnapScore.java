/*
 * Scores a timed two-player snap game in which each draw shows two random card values and players
 * race to snap a matching pair. newGame resets the scores, the shown pair and the snap rights,
 * then restarts the clock; each round then calls drawCards, followed by recordPlay or recordSnap.
 * Outside mode 1, the snapper and pendingSnapper fields, read through canPlayerPlay and
 * canPlayerSnap, give the next move to one player after a missed pair or a false snap. When a
 * player's score reaches exactly winCount, recordSnap stores the elapsed time as the result.
 */
package com.zalveto.games.snap.model;

import com.zalveto.games.snap.GameTimer;

import java.util.Random;

public class SnapScore {
    private int cardsPerDeal = 8;
    public static int winCount = 15;
    public static int firstPlayer = 0;
    public static int secondPlayer = 1;
    private int turns = 0;
    private int firstPlayerScore = 0;
    private int secondPlayerScore = 0;
    private int mode = 1;
    /**
     * -1 means no player is singled out; otherwise this is the index of the only player allowed to
     * play when mode is not 1.
     */
    private int snapper = -1;
    private int pendingSnapper = -1;
    private boolean snapped = false;
    private Random random = new Random();
    private int[] cards;
    private Long result;
    private GameTimer clock;

    /* Create the game session. */
    public SnapScore() {
        cards = new int[2];
        clock = new GameTimer();
    }

    public void newGame(int mode, int cardsPerDraw) {
        this.mode = mode;
        cardsPerDeal = cardsPerDraw;
        turns = 0;
        firstPlayerScore = 0;
        secondPlayerScore = 0;
        snapped = false;
        // -1 keeps isMatch false until the first draw.
        cards[0] = -1;
        cards[1] = -1;
        snapper = -1;
        pendingSnapper = -1;

        if (clock.isRunning()) {
            clock.stop();
        }
        clock.start();
    }

    public int[] drawCards() {
        // One draw in five is forced to be a pair

        if (random.nextInt(5) == 0) {
            // Besides the forced pairs, two independent draws also match with chance
            // 1/cardsPerDeal, so with 8 values a pair shows on 0.2 + 0.8 × 1/8 = 0.3 of draws.
            int ranCard = random.nextInt(cardsPerDeal);
            cards[0] = ranCard;
            cards[1] = ranCard;
        } else {
            cards[0] = random.nextInt(cardsPerDeal);
            cards[1] = random.nextInt(cardsPerDeal);
        }

        turns += 1;
        // Reopens snapping for the new pair, since isMatch rejects any further snap once a pair
        // has been snapped.
        snapped = false;

        return cards;
    }

    private boolean isMatch() {
        return ((cards[0] == cards[1]) && (cards[0] != -1) && (cards[1] != -1) && !snapped);
    }

    public boolean canPlayerSnap(int player) {
        // When mode is 1 anyone may snap; otherwise a pending right limits snapping to
        // that player.
        return (mode == 1 || pendingSnapper == -1 || pendingSnapper == player);
    }

    public boolean canPlayerPlay(int player) {
        return (mode == 1 || snapper == -1 || player == snapper);
    }

    public void recordPlay(int player) {
        // A pair left unsnapped when a card is played passes the play right to the opponent;
        // otherwise the player who played keeps it.
        if (isMatch()) {
            if (player == firstPlayer) {
                snapper = secondPlayer;
            } else {
                snapper = firstPlayer;
            }
        } else {
            snapper = player;
        }

        pendingSnapper = -1;
    }

    public boolean recordSnap(int player) {
        boolean snapSuccess = true;

        if (isMatch()) {
            if (player == firstPlayer) {
                firstPlayerScore += 1;
            } else {
                secondPlayerScore += 1;
            }
            snapper = player;
            pendingSnapper = -1;
            // Blocks a second successful snap on the same pair.
            snapped = true;

            if (isGameOver()) {
                result = getElapsedTime();
                clock.stop();
            }

            pendingSnapper = -1;
        } else {
            // A false snap gives both the play and snap rights to the opponent and costs one
            // point, never taking a score below zero.
            if (player == firstPlayer) {
                pendingSnapper = secondPlayer;
                snapper = secondPlayer;

                if (firstPlayerScore > 0) {
                    firstPlayerScore -= 1;
                }
            }
            if (player == secondPlayer) {
                pendingSnapper = firstPlayer;
                snapper = firstPlayer;

                if (secondPlayerScore > 0) {
                    secondPlayerScore -= 1;
                }
            }
            snapSuccess = false;
        }

        return snapSuccess;
    }

    public int getTurns() {
        return turns;
    }

    public int getScore(int player) {
        return (player == firstPlayer ? firstPlayerScore : secondPlayerScore);
    }

    public Long getElapsedTime() {
        return clock.getElapsedTime();
    }

    public boolean isGameOver() {
        // Needs an exact score of winCount, and scores only rise by one per successful snap.
        return (firstPlayerScore == winCount || secondPlayerScore == winCount);
    }

    public int getWinner() {
        return firstPlayerScore == winCount ? firstPlayer : (secondPlayerScore == winCount ? secondPlayer : -1);
    }

    public long getResult() {
        // result is set only when recordSnap ends a game, so unboxing it before then throws
        // NullPointerException.
        return result;
    }
}
