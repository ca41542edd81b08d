/*
 * Builds a full deck as a list of cards, so callers can use every list operation on it directly.
 * The constructor walks four suits and thirteen types. It gives each card a value and a front
 * image chosen by its type, plus one back image shared by all cards. The order stays fixed until
 * shuffleDeck randomizes it, and drawCard then takes cards from the front.
 */
package deck;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;

public class Deck extends ArrayList<Card>
{

	private String[] _suitlist = new String[4];
	private String[] _typelist;
	private ImageIcon _back;

	public Deck() throws IOException
	{

		_suitlist[0] = "Spades";
		_suitlist[1] = "Diamonds";
		_suitlist[2] = "Clubs";
		_suitlist[3] = "Hearts";

		_typelist = new String[13];
		_typelist[0] = "Ace";
		_typelist[1] = "Two";
		_typelist[2] = "Three";
		_typelist[3] = "Four";
		_typelist[4] = "Five";
		_typelist[5] = "Six";
		_typelist[6] = "Seven";
		_typelist[7] = "Eight";
		_typelist[8] = "Nine";
		_typelist[9] = "Ten";
		_typelist[10] = "Jack";
		_typelist[11] = "Queen";
		_typelist[12] = "King";

		int value = 0;
		// Images are looked up relative to this class's package, and this single icon instance is
		// handed to every card.
		_back = new ImageIcon(getClass().getResource("Back.png"));
		ImageIcon front = null;

		// Suit is the outer loop, so cards come out grouped by suit: positions 0 to 12 are Spades
		// Ace through King, 13 to 25 are Diamonds, and so on up to 52 cards.
		for (int suitindex = 0; suitindex < _suitlist.length; suitindex++)
		{
			for (int typeindex = 0; typeindex < _typelist.length; typeindex++)
			{
				// Exactly one branch matches each type in the list, so value and front left from
				// the previous card are always overwritten; for example typeindex 10 is Jack,
				// giving value 11 and Jack.png.
				if (_typelist[typeindex].equals("King"))
				{
					value = 13;
					front = new ImageIcon(getClass().getResource("King.png"));
				}
				if (_typelist[typeindex].equals("Queen"))
				{
					value = 12;
					front = new ImageIcon(getClass().getResource("Queen.png"));
				}
				if (_typelist[typeindex].equals("Jack"))
				{
					value = 11;
					front = new ImageIcon(getClass().getResource("Jack.png"));
				}
				if (_typelist[typeindex].equals("Ten"))
				{
					value = 10;
					front = new ImageIcon(getClass().getResource("Ten.png"));
				}
				if (_typelist[typeindex].equals("Nine"))
				{
					value = 9;
					front = new ImageIcon(getClass().getResource("Nine.png"));
				}
				if (_typelist[typeindex].equals("Eight"))
				{
					value = 8;
					front = new ImageIcon(getClass().getResource("Eight.png"));
				}
				if (_typelist[typeindex].equals("Seven"))
				{
					value = 7;
					front = new ImageIcon(getClass().getResource("Seven.png"));
				}
				if (_typelist[typeindex].equals("Six"))
				{
					value = 6;
					front = new ImageIcon(getClass().getResource("Six.png"));
				}
				if (_typelist[typeindex].equals("Five"))
				{
					value = 5;
					front = new ImageIcon(getClass().getResource("Five.png"));
				}
				if (_typelist[typeindex].equals("Four"))
				{
					value = 4;
					front = new ImageIcon(getClass().getResource("Four.png"));
				}
				if (_typelist[typeindex].equals("Three"))
				{
					value = 3;
					front = new ImageIcon(getClass().getResource("Three.png"));
				}
				if (_typelist[typeindex].equals("Two"))
				{
					value = 2;
					front = new ImageIcon(getClass().getResource("Two.png"));
				}
				if (_typelist[typeindex].equals("Ace"))
				{
					value = 1;
					front = new ImageIcon(getClass().getResource("Ace.png"));
				}

				this.add(new Card(_suitlist[suitindex], _typelist[typeindex], value, front, _back));
			}
		}
	}

	public void shuffleDeck()
	{
		Collections.shuffle(this);
	}

	public void printDeck()
	{
		for (int index = 0; index < this.size(); index++)
		{
			System.out.println("The card at position: " + index + " is the " + this.get(index).getType() + " of " + this.get(index).getSuit());
		}
	}

	public Card getCard(int position)
	{
		return this.get(position);
	}

	/**
	 * Removes and returns the top card, shifting the rest down; on an empty deck ArrayList.remove
	 * throws IndexOutOfBoundsException.
	 */
	public Card drawCard()
	{
		return this.remove(0);
	}
}
