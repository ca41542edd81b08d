/*
 * Checks that a new Deck holds 52 cards ordered by suit and then by value, prints one line per
 * position, keeps the same cards when shuffled, and gives up its top card on a draw. Deck is used
 * like a List throughout: it is copied into an ArrayList and queried with size, contains and
 * containsAll. A second test draws every card and expects the next draw to throw.
 */
package deck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeckTest
{
	@Test
	void deckHoldsFiftyTwoCardsInOrderAndPrintsShufflesAndDraws() throws IOException
	{
		Deck deck = new Deck();
		String[] suits = { "Spades", "Diamonds", "Clubs", "Hearts" };
		assertEquals(52, deck.size());
		for (int index = 0; index < 52; index++)
		{
			Card card = deck.getCard(index);
			// Suit comes from index / 13 and value from index % 13 + 1; for example, index 35
			// gives suits[2], Clubs, with value 10, which matches the Ten of Clubs line checked
			// below.
			assertEquals(suits[index / 13], card.getSuit());
			assertEquals(index % 13 + 1, card.getValue());
			assertTrue(card.getFront().getDescription().endsWith("/" + card.getType() + ".png"));
			// Every card must share the very same back icon instance as card 0, not just an equal
			// one.
			assertSame(deck.getCard(0).getBack(), card.getBack());
		}

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Swaps System.out for a capturing stream; the finally block restores it even if printDeck
		// throws, so later output is not lost.
		System.setOut(new PrintStream(printed, true));
		try
		{
			deck.printDeck();
		}
		finally
		{
			System.setOut(out);
		}
		// Splitting on the platform separator must yield exactly 52 lines, one per position.
		String[] lines = printed.toString().split(System.lineSeparator());
		assertEquals(52, lines.length);
		assertEquals("The card at position: 0 is the Ace of Spades", lines[0]);
		assertEquals("The card at position: 35 is the Ten of Clubs", lines[35]);
		assertEquals("The card at position: 51 is the King of Hearts", lines[51]);

		// Snapshot taken before the shuffle, so the check after it can see whether any card was
		// lost or replaced.
		List<Card> before = new ArrayList<>(deck);
		deck.shuffleDeck();
		assertEquals(52, deck.size());
		assertTrue(deck.containsAll(before));

		Card top = deck.getCard(0);
		// drawCard must return the very card that sat at position 0 and remove it.
		assertSame(top, deck.drawCard());
		assertEquals(51, deck.size());
		assertFalse(deck.contains(top));
	}

	@Test
	void drawCardOnEmptyDeckThrows() throws IOException
	{
		Deck deck = new Deck();
		while (!deck.isEmpty())
		{
			deck.drawCard();
		}
		assertThrows(IndexOutOfBoundsException.class, deck::drawCard);
	}
}
