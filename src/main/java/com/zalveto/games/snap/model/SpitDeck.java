package com.zalveto.games.snap.model;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

public class SpitDeck {
    /*
    A class for handling the deck, piles, and discard of a round of Snap.

    After creation a call to startGame() deals the cards to each player and decides the random starting player.
    Use of the class from then on hinges on the following methods:
    - playCard(), which returns the card played.
    - collectPile(), which gives all discards to a player when the discard tops match.
    - getTurn(), which indicates the current player.

    Optional methods for checking state:
    - hasEmptyPile(), findLargestPile(), which report on pile sizes.
    - allPilesEqual(), which reports whether all piles have the same size.

     */

    // Global options such as hand size that can be changed between games
    public static int playerCount = 2;
    /**
     * handSize is static like playerCount, so setHandSize in one instance changes it for all of
     * them. The default of 16 gives 32 cards of 8 ranks.
     */
    public static int handSize = 16;
    private static Random random = new Random();

    // General-case variables to adjust when switching player count
    private int totalCards, rankCount, currentPlayer;
    private ArrayList allCards;
    private ArrayList piles;
    private ArrayList discards;
    private boolean snapped;


    /*
    ~~~~~ Initialisation: sets up the deck object ~~~~~
     */

    public SpitDeck() {
        /*
        Create a deck as a virtual set of cards, with no current cards dealt.
         */
        totalCards = playerCount * handSize;
        rankCount = totalCards / 4; // Deal out only as many as each suit can have

        allCards = new ArrayList(handSize * playerCount);
        piles = new ArrayList(playerCount);
        discards = new ArrayList(playerCount);
        snapped = false;

        // Create the stack for each player
        for(int counter=0; counter<playerCount; counter++) {
            piles.add(new Stack());
            discards.add(new Stack());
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
        buildDeck();
        // The deal repeats until it passes both checks, with no cap on the number of attempts.
        while (needsRedeal()) {
            buildDeck();
        }
        currentPlayer = new Random().nextInt(playerCount);
    }

    public void setHandSize(int cardsPerDeal) {
        // (Re)set the hand size for a game.

        handSize = cardsPerDeal / 2;
        totalCards = playerCount * handSize;
        // totalCards must be a multiple of 4 so the built deck holds every card dealt, and
        // hasNoTopMatch needs handSize of at least 3.
        rankCount = totalCards / 4; // Deal out only as many as each suit can have
    }

    private void buildDeck() {
        /*
        Fill each player's stack with cards shuffled randomly. This method removes any cards left in the stacks, so it can be used to set up a new game.
         */

        allCards.clear();

        // Build the basic deck ordered by rank
        for (int rankAdder = 0; rankAdder < rankCount; rankAdder++) {
            for (int suitAdder = 0; suitAdder < 4; suitAdder++) {
                // A card's value is suit * 13 + rank, so value % 13 gives the rank. For example, 3
                // and 16 are both rank 3.
                allCards.add((suitAdder * 13) + rankAdder);
            }
        }

        shuffle(allCards);

        // Clear each player's hand and discard
        for (int counter=0; counter<playerCount; counter++) {
            ((Stack)piles.get(counter)).clear();
            ((Stack)discards.get(counter)).clear();
        }

        // Each pile gets handSize cards, and the last card dealt is its top.
        for (int counter=0; counter<totalCards; counter++) {
            ((Stack)piles.get(counter%playerCount)).push(allCards.get(counter));
        }
    }

    private boolean needsRedeal() {
        /*
        Return true if the deal should be redone: when none of the top three card pairs of the two piles share a rank,
        or when a pile holds too many cards of its top card's rank.
         */

        boolean redeal = false;

        // The repeated-rank check runs only when some top pair matches.
        if (hasNoTopMatch()) {
            redeal = true;
        } else {
            for (int counter=0; counter<playerCount; counter++) {
                if (hasRepeatedRank((Stack)piles.get(counter))) {
                    redeal = true;
                    break;
                }
            }
        }
        return redeal;
    }

    private boolean hasNoTopMatch() {
        /*
        Return true if none of the top three cards of the first pile shares a rank with the card at the same position of the second pile.
         */

        boolean notSame = true;
        // This checks the top three positions; handSize 8 checks indices 7, 6 and 5. Cards at the
        // same depth are played in the same round, so a deal that passes can match discard tops
        // within the first three rounds.
        for (int counter=(handSize-1); counter>(handSize-4); counter--) {
            if ((((Integer)((Stack)piles.get(0)).get(counter)) % 13) == (((Integer)((Stack)piles.get(1)).get(counter)) % 13)) {
                notSame = false;
                break;
            }
        }
        return notSame;
    }

    private boolean hasRepeatedRank(Stack pile) {
        /*
        Return true if more than a third of the hand size of cards in the pile share the rank of its top card.
         */

        boolean repeat = false;
        int currentRank, gameRank, count = 0;

        // Only piles of more than four cards are checked
        if (pile.size() > 4) {
            gameRank = (Integer)pile.peek() % 13;
            // The top card is counted too, so the count is at least 1 for piles of more than four
            // cards.
            for (int counter=pile.size()-1; counter>=0; counter--) {
                currentRank = (Integer)pile.get(counter) % 13;
                if (gameRank == currentRank) {
                    count += 1;
                }
            }
        }
        // Integer division: with handSize 8 the limit is 2, so three or more cards of the top rank
        // force a redeal.
        if (count > (handSize / 3)) {
            repeat = true;
        }
        return repeat;
    }

    private static void shuffle(ArrayList deck) {
        // This implementation avoids bias compared to just generating random numbers for swapping with each element's position only

        int randomCard;
        for (int counter = deck.size() - 1; counter >= 0; counter--) {
            // Fisher-Yates: each position swaps with a random index from 0 up to and including
            // itself, so every order is equally likely.
            randomCard = random.nextInt(counter + 1);
            int current = (Integer)deck.get(counter);
            deck.set(counter, deck.get(randomCard));
            deck.set(randomCard, current);
        }
    }

    /*
    ~~~~~ Turn manipulation and interpretation ~~~~~
    */

    public Integer getTurn() {
        return currentPlayer;
    }

    public Integer playCard(int player) {
        /*
        Take the next card in the player's pile and add it to the player's discard stack.
         */

        Integer card;
        // An empty pile discards nothing and returns null, yet the turn still passes.
        if (!((Stack)piles.get(player)).isEmpty()) {
            card = (Integer)((Stack)piles.get(player)).pop();
            ((Stack)discards.get(player)).push(card);
        } else {
            card = null;
        }

        // Clearing snapped lets the new discard tops be checked.
        snapped = false;

        advanceTurn();
        return card;
    }



    public Integer findLargestPile() {
        /*
        Return the index of the largest pile found.
         */

        Integer largestIndex = null;    // Store index of the largest pile found

        for (int counter=0; counter<playerCount; counter++) {
            if (counter > 0) {
                // Strict > keeps the lower index on a tie.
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

    public boolean allPilesEqual() {
        /*
        Return true if each player has the same number of cards, otherwise false.
         */

        boolean equal = false;
        int size = 0;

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
        If the discard tops match, take every discard stack and give it to the player. Adds cards to the end of their stack so they aren't played until later.
         */
        boolean snap;

        if (discardTopsMatch()) {
            // Setting snapped makes discardTopsMatch return false until the next playCard.
            snapped = true;
            snap = true;

            ArrayList temp = new ArrayList();
            for (int pile = 0; pile < playerCount; pile++) {
                while (!((Stack)discards.get(pile)).isEmpty()) {
                    // Discards are gathered pile 0 first, each top-first, then put at the bottom.
                    // Pile 0's top discard ends up as the bottom card and is played last.
                    temp.add(((Stack)discards.get(pile)).pop());
                }
            }

            ((Stack)piles.get(player)).addAll(0, temp);
        } else {
            snap = false;
        }
        return snap;
    }

    public boolean discardTopsMatch() {
        /*
        Method to check whether the top cards of all discard stacks share the same rank.
         */
        boolean flag = false;
        Integer compare, compare2;

        if (!snapped) {
            flag = true;    // Two empty discard stacks also count as matching
            for (int player = 0; player < playerCount; player++) {
                if (player > 0) {
                    compare2 = null;
                    if (!((Stack)discards.get(player)).isEmpty()) {
                        compare2 = (Integer)((Stack)discards.get(player)).peek() % 13;
                    }
                    compare = null;
                    if (!((Stack)discards.get(player-1)).isEmpty()) {
                        compare = (Integer)((Stack)discards.get(player-1)).peek() % 13;
                    }
                    // == compares Integer references, but equal ranks 0-12 still match because
                    // autoboxing caches values from -128 to 127. null == null is true, while one
                    // empty stack and one non-empty stack never match.
                    flag = flag && compare2 == compare;
                }
            }
        }
        return flag;
    }

    private void advanceTurn() {
        currentPlayer++;
        // Turns cycle 0, 1, ..., playerCount - 1 and then back to 0.
        if (currentPlayer == playerCount) {
            currentPlayer = 0;
        }
    }

}
