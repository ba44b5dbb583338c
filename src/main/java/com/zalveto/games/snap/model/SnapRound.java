package com.zalveto.games.snap.model;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

public class SnapRound {/*
    A class for handling the deck, piles and cards of a round of Snap with two players, and keeps tracking whether the game state is valid after moves.

    After creation a call to startGame distributes the deck and decides the random starting player. Use of the class at this point hinges on 3 methods:
    - playCard(), which returns the card played.
    - takePile()
    - isRoundOver().



     */

    public static int playerCount = 2;
    /**
     * handSize is static, so setHandSize in one instance changes it for every instance and later
     * constructor.
     */
    public static int handSize = 26;
    private static Random random = new Random();
    private int totalCards, rankCount;
    private ArrayList allCards;
    private ArrayList piles;
    private Stack playedCards;
    private Integer currentPlayer, snapPlayer;
    private boolean[] pileEmpty;
    private boolean played;



    public SnapRound() {
        /*
        Create a deck for players to check cards from during a game.
         */
        totalCards = playerCount * handSize;
        rankCount = totalCards / 4; // Deal out only as many as each suit can have

        allCards = new ArrayList(handSize * playerCount);
        piles = new ArrayList(playerCount);
        playedCards = new Stack();
        snapPlayer = null;
        pileEmpty = new boolean[2];
        played = false;

        // Create the stack for each player
        for(int counter=0; counter<playerCount; counter++) {
            piles.add(new Stack());
        }
    }

    /*
    ~~~~~ Round setup: starting a new game and changing deal size ~~~~~
     */

    public void startGame(int cardsPerDeal) {
        /*
        Set up a new game.
         */
        setHandSize(cardsPerDeal);
        dealCards();
        // startGame must run before playCard, because switchTurn reads currentPlayer and it is
        // null until set here.
        currentPlayer = new Random().nextInt(playerCount);
        snapPlayer = null;
        // Without this, empty flags left from a previous round would let takePile record a
        // snapPlayer on the first take.
        clearEmptyFlags();
    }

    private void clearEmptyFlags() {
        pileEmpty[0] = false;
        pileEmpty[1] = false;
    }

    public void setHandSize(int cardsPerDeal) {
        // (Re)set the hand size for a game.

        handSize = cardsPerDeal / 2;
        totalCards = playerCount * handSize;
        // totalCards must be a multiple of 4 (cardsPerDeal a multiple of 8) so the deck built in
        // dealCards holds exactly the cards dealt.
        rankCount = totalCards / 4; // Deal out only as many as each suit can have
    }


    /*
    ~~~~~ Dealing and shuffling cards ~~~~~
     */

    private void dealCards() {
        /*
        Fill each player's stack with cards shuffled randomly. This method removes any cards left in the stacks, so it can be used to set up a new game.
         */

        playedCards.clear();

        allCards.clear();

        // Build the basic deck ordered by rank
        for (int rankAdder = 0; rankAdder < rankCount; rankAdder++) {
            for (int suitAdder = 0; suitAdder < 4; suitAdder++) {
                // A card's value is suit * 13 + rank, so the rank-10 cards are 10, 23, 36 and 49.
                allCards.add((suitAdder * 13) + rankAdder);
            }
        }

        shuffle(allCards);

        // Clear each player's stack
        for (int counter=0; counter<playerCount; counter++) {
            ((Stack)piles.get(counter)).clear();
        }

        // The last card dealt to each pile is its top and is played first.
        for (int counter=0; counter<totalCards; counter++) {
            ((Stack)piles.get(counter%playerCount)).push(allCards.get(counter));
        }
    }

    private static void shuffle(ArrayList deck) {
        // This implementation avoids bias compared to just generating random numbers for swapping with each element's position only
        int randomCard;

        // Fisher-Yates: each position swaps with a random index from 0 up to and including itself,
        // so every order is equally likely.
        for (int counter = deck.size() - 1; counter >= 0; counter--) {
            randomCard = random.nextInt(counter + 1);
            int current = (Integer)deck.get(counter);
            deck.set(counter, deck.get(randomCard));
            deck.set(randomCard, current);
        }
    }

    /*
    ~~~~~ Turn manipulation and interpretation ~~~~~
    */

    public Integer getCurrentPlayer() {
        return currentPlayer;
    }

    public boolean isOpponentPileEmpty(int player) {
        // This returns the flag kept for the opponent of the given player, not the player's own
        // flag.
        return pileEmpty[otherPlayer(player)];
    }

    public Integer playCard(int player) {
        /*
        Take the next card in the player's pile and add it to the played card stack.
         */

        Integer card = null;
        if (!((Stack)piles.get(player)).isEmpty()) {
            card = (Integer)((Stack)piles.get(player)).pop();
            // An empty pile pushes nothing onto the played stack.
            playedCards.push(card);
        }
        // Clearing played lets isJackOnTop judge the new top card and lets a take act on it.
        played = false;

        // Only the opponent's flag is refreshed here, so moves made in takePile show up only after
        // the next play.
        int other = otherPlayer(player);

        // Record whether the other player's pile is empty
        if (((Stack)piles.get(other)).size() == 0) {
            pileEmpty[other] = true;
        } else {
            pileEmpty[other] = false;
        }

        switchTurn();

        return card;
    }

    public Integer findLargestPile() {
        /*
        Return the index of the largest pile found.
         */

        Integer largestIndex = null;    // Store index of the largest pile found

        for (int counter=0; counter<playerCount; counter++) {
            if (counter > 0) {
                // Strict > keeps the lower index on a tie, so equal piles give 0.
                if (((Stack)piles.get(counter)).size() > ((Stack)piles.get(largestIndex)).size()) {
                    largestIndex = counter;
                }
            } else {
                // Always count the first index, then check the rest
                largestIndex = 0;
            }
        }
        return largestIndex;
    }

    public boolean isGameOver() {
        return allPilesEmpty();
    }

    private boolean allPilesEmpty() {
        /*
        Return true if no player has any cards left, otherwise false.
         */
        boolean empty = true;

        for (int counter=0; counter<playerCount; counter++) {
            if (((Stack)piles.get(counter)).size() > 0) {
                empty = false;
            }
        }

        return empty;
    }

    public boolean isRoundOver() {
        // A round ends once a snapPlayer is recorded or every pile is empty.
        return !(snapPlayer == null) || allPilesEmpty();
    }

    public Integer getPileSize(int player) {
        return !((Stack)piles.get(player)).isEmpty() ? ((Stack)piles.get(player)).size() : 0;
    }

    public boolean takePile(int player) {
        /*
        If a jack is on top, give the played card stack to the player, adding the cards to the end of their stack so they aren't played until later.
        Otherwise the player hands the top card of their pile to the opponent.
         */
        boolean snap = isJackOnTop();
        int other = otherPlayer(player);

        if (snap) {
            played = true;
            ArrayList temp = new ArrayList();
            // Cards are popped top-first and inserted at index 0, the bottom. For example, played
            // 4, 10 (10 on top) becomes [10, 4, ...], so the jack is played last.
            while (!playedCards.isEmpty()) {
                temp.add(playedCards.pop());
            }

            ((Stack)piles.get(player)).addAll(0, temp);
            // If the opponent had no cards when the jack was played, taking the pile ends the
            // round with the opponent recorded.
            if (pileEmpty[other]) {
                snapPlayer = other;
            }

            return true;
        } else if (!played){
            Stack opponent = (Stack)piles.get(other);
            // A take with no jack on top costs the player's top card. It is pushed onto the
            // opponent's top, so it is their next card to play. If this leaves the current player
            // with no cards, the turn passes.
            if (((Stack)piles.get(player)).size() > 0) {
                opponent.add(((Stack)piles.get(player)).pop());
                onCardLost(player);

                // Pass the turn if the player ran out of cards
                if ((currentPlayer == player) && (((Stack)piles.get(player)).size() == 0)) {
                    currentPlayer = other;
                }

            }

            // pileEmpty[player] was last set by the opponent's play.
            if (pileEmpty[player]) {
                snapPlayer = player;
                return false;
            }
        } else {
            // Any take after a jack pile has already been taken only calls the hook.
            onMiss(player);
        }
        return false;
    }

    /**
     * These hooks are empty here, so they do nothing unless a subclass overrides them.
     */
    public void onMiss(int player) {

    }

    public void onCardLost(int player) {

    }

    private int otherPlayer(int player) {
        // Any value other than 0 maps to 0.
        return (player == 0 ? 1 : 0);
    }

    public boolean isJackOnTop() {
        /*
        Method to check whether the last card played is a jack.
         */
        boolean flag = false;

        if (!played) {
            if (!playedCards.isEmpty()) {
                Integer lastPlayed = (Integer)playedCards.peek();
                // Rank 10 in the 0-based order (0 = ace) is the jack.
                if (10 == (lastPlayed % 13)) {
                    return true;
                }
            }
            flag = false;
        }
        return flag;
    }

    private void switchTurn() {
        // The turn passes only if the other player has cards; otherwise the same player plays
        // again.
        if (currentPlayer.equals(0)) {
            if (((Stack)piles.get(1)).size() > 0) {
                currentPlayer = 1;
            }
        } else if (currentPlayer.equals(1)) {
            if (((Stack)piles.get(0)).size() > 0) {
                currentPlayer = 0;
            }
        }
    }

}
