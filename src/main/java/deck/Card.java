/*
 * Holds one playing card's suit name, type name, numeric value, and front and back images, each
 * readable and replaceable through a getter and setter pair with no checks.
 */
package deck;

import javax.swing.ImageIcon;

public class Card
{
	private String _suit;
	private String _type;
	/**
	 * Deck sets this from the type, 1 for Ace up to 13 for King.
	 */
	private int _value;
	private ImageIcon _front;
	private ImageIcon _back;

	public Card(String suit, String type, int value, ImageIcon front, ImageIcon back)
	{
		_suit = suit;
		_type = type;
		_value = value;
		_front = front;
		_back = back;
	}

	public String getSuit()
	{
		return _suit;
	}

	public void setSuit(String suit)
	{
		_suit = suit;
	}

	public String getType()
	{
		return _type;
	}

	public void setType(String type)
	{
		_type = type;
	}

	public int getValue()
	{
		return _value;
	}

	public void setValue(int value)
	{
		_value = value;
	}

	public ImageIcon getFront()
	{
		return _front;
	}

	public void setFront(ImageIcon front)
	{
		_front = front;
	}

	public ImageIcon getBack()
	{
		return _back;
	}

	public void setBack(ImageIcon back)
	{
		_back = back;
	}
}
