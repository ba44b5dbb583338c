package com.zalveto.games.snap.model;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

public class SnapDeck {/*
    A class for handling the deck, piles and cards of a round of Snap.

    After creation a call to startGame distributes the deck and decides the random starting player. Use of the class at this point hinges on the following methods:
    - playCard(), which returns the card played.
    - collectPile(), which moves the played cards to the bottom of a player's pile.
    - getTurn(), which indicates the current player.

    Optional methods:
    - hasEmptyPile(), findEmptyPile(), which report empty piles.
    - allPilesEqual(), which reports whether all piles have the same size.

     */

    public static int playerCount = 2;
    /**
     * handSize and playerCount are static, so setHandSize in any instance changes the size used by
     * every instance and by later constructors.
     */
    public static int handSize = 26;
    private static Random random = new Random();
    private int totalCards, rankCount, rank, turn;
    private ArrayList allCards;
    private ArrayList piles;
    private Stack playedCards;
    private boolean snapped;


    public SnapDeck() {
        /*
        Create a deck for players to check cards from during a game.
         */
        totalCards = playerCount * handSize;
        // With the defaults, 2 * 26 = 52 cards and 52 / 4 = 13 ranks, which is every rank of every
        // suit.
        rankCount = totalCards / 4; // Deal out only as many as each suit can have

        allCards = new ArrayList(handSize * playerCount);
        piles = new ArrayList(playerCount);
        playedCards = new Stack();
        snapped = false;

        // Create the stack for each player
        for(int counter=0; counter<playerCount; counter++) {
            piles.add(new Stack());
        }
    }

    public void startGame(int cardsPerDeal) {
        /*
        Set up a new game.
         */
        setHandSize(cardsPerDeal);
        dealCards();
        turn = new Random().nextInt(playerCount);
        resetRank();
    }

    private void resetRank() {
        // -1 means no rank has been called yet; the first advanceRank moves it to 0, the ace.
        rank = -1;
    }

    public void setHandSize(int cardsPerDeal) {
        // (Re)set the hand size for a game.

        handSize = cardsPerDeal / 2;
        totalCards = playerCount * handSize;
        // dealCards deals totalCards cards from the rankCount * 4 it builds, so totalCards must be
        // a multiple of 4 (cardsPerDeal a multiple of 8). For example, 16 gives handSize 8,
        // totalCards 16 and 4 ranks. Ranks stay inside one suit only while rankCount is at most
        // 13.
        rankCount = totalCards / 4; // Deal out only as many as each suit can have
    }

    private void dealCards() {
        /*
        Fill each player's stack with cards shuffled randomly. This method removes any cards left in the stacks, so it can be used to set up a new game.
         */

        playedCards.clear();

        allCards.clear();

        // Build the basic deck ordered by rank
        for (int rankAdder = 0; rankAdder < rankCount; rankAdder++) {
            for (int suitAdder = 0; suitAdder < 4; suitAdder++) {
                // A card's value is suit * 13 + rank, so its rank is value % 13. For example, 29
                // is rank 3 of suit 2.
                allCards.add((suitAdder * 13) + rankAdder);
            }
        }

        shuffle(allCards);

        // Clear each player's stack
        for (int counter=0; counter<playerCount; counter++) {
            ((Stack)piles.get(counter)).clear();
        }

        // Cards are dealt round-robin: pile 0 gets the even positions and pile 1 the odd ones. The
        // last card pushed is the pile's top and is played first.
        for (int counter=0; counter<totalCards; counter++) {
            ((Stack)piles.get(counter%playerCount)).push(allCards.get(counter));
        }
    }

    private static void shuffle(ArrayList deck) {
        // This implementation avoids bias compared to just generating random numbers for swapping with each element's position only
        int randomCard;

        // Fisher-Yates: each position swaps with a random index from 0 up to and including itself,
        // so every order is equally likely and a card may stay where it is.
        for (int counter = deck.size() - 1; counter >= 0; counter--) {
            randomCard = random.nextInt(counter + 1);
            int current = (Integer)deck.get(counter);
            deck.set(counter, deck.get(randomCard));
            deck.set(randomCard, current);
        }
    }

    public Integer getTurn() {
        return turn;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Ranks 0 to 12 map to A, 2-10, J, Q and K. Anything above 12 gives null.
     */
    public String getRankName() {
        if (getRank() == 0) {
                return "A";
        } else if (getRank() < 10) {
                return Integer.toString(getRank() + 1);
        } else if (getRank() == 10) {
                return "J";
        } else if (getRank() == 11) {
                return "Q";
        } else if (getRank() == 12) {
                return "K";
        } else {
                return null;
        }
    }

    public Integer playCard(int player) {
        /*
        Take the next card in the player's pile and add it to the played card stack.
         */

        Integer card;
        // An empty pile pushes nothing onto the played stack, but rank and turn still advance.
        if (!((Stack)piles.get(player)).isEmpty()) {
            card = (Integer)((Stack)piles.get(player)).pop();
            playedCards.push(card);
        } else {
            card = null;
        }
        // Clearing snapped lets isSnap judge the new top card.
        snapped = false;

        // Rank advances once per card played, so the called rank runs A, 2, ..., K and wraps. A
        // snap is a card whose rank matches the rank called as it is played.
        advanceRank();
        advanceTurn();
        return card;
    }

    private void advanceRank() {
        rank++;
        // After the king (12) the called rank wraps back to the ace (0).
        if (rank > 12) {
            rank = 0;
        }
    }

    /**
     * With two players this returns 1 when pile 1 is empty and 0 otherwise. It also returns 0 when
     * no pile is empty, so 0 alone does not mean pile 0 is empty.
     */
    public Integer findEmptyPile() {
        /*
        Return the index of the last empty pile found after the first pile, otherwise 0.
         */

        Integer emptyIndex = null;    // Store index of the empty pile found

        for (int counter=0; counter<playerCount; counter++) {
            if (counter > 0) {
                if (((Stack)piles.get(counter)).size() == 0) {
                    emptyIndex = counter;
                }
            } else {
                // Always count the first index, then check the rest
                emptyIndex = 0;
            }
        }
        return emptyIndex;
    }

    public boolean allPilesEqual() {
        /*
        Return true if each player has the same number of cards, otherwise false.
         */

        boolean equal = false;
        int size = 0;

        // Every pile is compared with pile 0's size, and the first difference returns false.
        for (int counter=0; counter<playerCount; counter++) {
            if (counter == 0) {
                size = ((Stack)piles.get(counter)).size();
            } else if (((Stack)piles.get(counter)).size() != size) {
                return equal;
            }
        }
        equal = true;

        return equal;
    }

    public boolean hasEmptyPile() {
        /*
        Return true if at least one of the players has no cards left.
         */

        boolean hasEmpty = false;

        for (int counter=0; counter<playerCount; counter++) {
            if (((Stack)piles.get(counter)).size() == 0) {
                hasEmpty = true;
                break;
            }
        }
        return hasEmpty;
    }

    public Integer getPileSize(int player) {
        return !((Stack)piles.get(player)).isEmpty() ? ((Stack)piles.get(player)).size() : 0;
    }

    public boolean collectPile(int player) {
        /*
        Take the played card stack and give it to the other player on a snap, otherwise to the given player. Adds cards to the end of their stack so they aren't played until later.
         */
        boolean snap;

        // This must be read before anything changes the top card or the rank, because both decide
        // the result.
        if (isSnap()) {
            // Setting snapped makes isSnap return false until the next playCard.
            snapped = true;
            snap = true;

            // Popping reverses the played order, and addAll(0, ...) puts the cards at the bottom
            // of the pile. For example, played 5, 9, 12 (12 on top) gives a pile starting [12, 9,
            // 5, ...], so 12 is now played last.
            ArrayList temp = new ArrayList();
            while (!playedCards.isEmpty()) {
                temp.add(playedCards.pop());
            }

            // Only piles 0 and 1 are handled, and any player other than 0 is treated as 1. On a
            // snap the cards go to the given player's opponent.
            if (player == 0) {
                ((Stack)piles.get(1)).addAll(0, temp);
            } else {
                ((Stack)piles.get(0)).addAll(0, temp);
            }
        } else {
            snap = false;

            ArrayList temp = new ArrayList();
            while (!playedCards.isEmpty()) {
                temp.add(playedCards.pop());
            }

            if (player == 0) {
                ((Stack)piles.get(0)).addAll(0, temp);
            } else {
                ((Stack)piles.get(1)).addAll(0, temp);
            }
        }

        // After a collection, the next card played is called as the ace again.
        resetRank();

        return snap;
    }

    public boolean isSnap() {
        /*
        Method to check whether the last card played was the same rank as the current game rank.
         */
        boolean flag = false;

        if (!snapped) {
            if (!playedCards.isEmpty()) {
                Integer lastPlayed = (Integer)playedCards.peek();
                // The called rank is compared with the card's rank, value % 13, in any suit.
                if (rank == (lastPlayed % 13)) {
                    return true;
                }
            }
            flag = false;
        }
        return flag;
    }

    private void advanceTurn() {
        turn++;
        // Turns cycle 0, 1, ..., playerCount - 1 and then back to 0.
        if (turn == playerCount) {
            turn = 0;
        }
    }

}
