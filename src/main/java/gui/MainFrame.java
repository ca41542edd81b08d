/*
 * Runs the game board: it shuffles a new deck and shows each card face down as a clickable label,
 * split across four panels of thirteen cards each. Every label gets a FlipListener that receives
 * the card, the label, three lists and this frame. The same list objects go to every listener, so
 * they all share that state. The start time recorded on construction is what EndMenu uses to
 * compute play time.
 */
package gui;

import deck.Card;
import deck.Deck;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import support.FlipListener;

public class MainFrame
{
	private JFrame _frame;
	private JPanel _mainpanel;
	private JPanel _column1;
	private JPanel _column2;
	private JPanel _column3;
	private JPanel _column4;

	private Deck _deck;

	private GridLayout _framelayout;
	private GridLayout _panellayout;

	private Dimension _framedimension;

	private ArrayList<String> _listoftypes;
	private ArrayList<JLabel> _listofalllabels;
	private ArrayList<JLabel> _listofclickedlabels;

	/**
	 * Set when the object is created, just before the constructor body runs.
	 */
	private long _starttime = System.currentTimeMillis();

	public MainFrame() throws IOException
	{
		_deck = new Deck();
		_deck.shuffleDeck();

		_frame = new JFrame("Concentration Card Game!");

		_framedimension = new Dimension(770, 400);
		_frame.setSize(_framedimension);
		_frame.setPreferredSize(_framedimension);

		_column1 = new JPanel();
		_column2 = new JPanel();
		_column3 = new JPanel();
		_column4 = new JPanel();

		// Zero rows means the grid adds rows as needed while keeping thirteen columns; one layout
		// object is shared by all four panels.
		_panellayout = new GridLayout(0, 13);
		_column1.setLayout(_panellayout);
		_column2.setLayout(_panellayout);
		_column3.setLayout(_panellayout);
		_column4.setLayout(_panellayout);

		_mainpanel = new JPanel();

		_listoftypes = new ArrayList<>();
		_listofalllabels = new ArrayList<>();
		_listofclickedlabels = new ArrayList<>();

		JPanel smallpanel;
		JLabel smalllabel;

		for (int index = 0; index < _deck.size(); index++)
		{
			Card card = _deck.getCard(index);

			smallpanel = new JPanel();
			smalllabel = new JLabel(card.getBack());
			_listofalllabels.add(smalllabel);
			smalllabel.addMouseListener(new FlipListener(card, smalllabel, _listoftypes, _listofalllabels,
					_listofclickedlabels, this));
			smallpanel.add(smalllabel);

			// Deck position decides the panel: indexes 0 to 12 go to the first, 13 to 25 to the
			// second, 26 to 38 to the third, and 39 onward to the fourth, so index 30 lands in the
			// third.
			if (index < 13)
			{
				_column1.add(smallpanel);
			}
			if (index < 26 && index >= 13)
			{
				_column2.add(smallpanel);
			}
			if (index < 39 && index >= 26)
			{
				_column3.add(smallpanel);
			}
			if (index < 53 && index >= 39)
			{
				_column4.add(smallpanel);
			}

			_mainpanel.add(_column1);
			_mainpanel.add(_column2);
			_mainpanel.add(_column3);
			_mainpanel.add(_column4);
		}

		_frame.setLocationRelativeTo(null);
		_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		_frame.add(_mainpanel);
		_frame.setVisible(true);
		_frame.pack();
	}

	public JFrame getFrame()
	{
		return _frame;
	}

	public JPanel getMainPanel()
	{
		return _mainpanel;
	}

	public Deck getDeck()
	{
		return _deck;
	}

	public GridLayout getLayout()
	{
		return _framelayout;
	}

	public long getStartTime()
	{
		return _starttime;
	}
}
