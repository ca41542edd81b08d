/*
 * Program entry point: main opens a title window with the game's rules and a New Game button.
 * Pressing the button closes this window and constructs a MainFrame, which starts the board and
 * its timer; an IOException from building it is only printed. Components are added in order and
 * then arranged by a one-column grid, one per row.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StartMenu
{
	/**
	 * Fields created at declaration are ready before the constructor body runs, which uses them at
	 * once.
	 */
	private JFrame _frame = new JFrame("Concentration Card Game!");
	private Dimension _framedimension = new Dimension(770, 400);
	private JPanel _buttonpanel;
	private JLabel _titlelabel;
	private JLabel _descriptionlabel;
	private JButton _newgamebutton;
	
	public StartMenu()
	{
		_frame.setSize(_framedimension);
		_frame.setPreferredSize(_framedimension);

		String title = "Concentration!";
		_titlelabel = new JLabel(title, JLabel.CENTER);
		_titlelabel.setFont(_titlelabel.getFont().deriveFont(60F));
		_frame.add(_titlelabel, BorderLayout.CENTER);

		String description = "<html>This is a matching game where two cards with like types can be matched to earn points! Begin by clicking on a card, it will flip to show you its type. Then click on another card, if the types of both cards match then both cards will dissappear. If not, then you must click on another card to reset the cards and begin the process over again. You will be timed when doing this, and the challange comes when one tries to get all of the matches in the fastest time possible. Good Luck!</html>";
		_descriptionlabel = new JLabel(description, JLabel.CENTER);
		_descriptionlabel.setFont(_titlelabel.getFont().deriveFont(15F));
		_descriptionlabel.setSize(500, 500);
		_frame.add(_descriptionlabel, BorderLayout.CENTER);

		_buttonpanel = new JPanel();

		_newgamebutton = new JButton("New Game");
		_newgamebutton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				// Disposing first releases this window before the game board window is built.
				_frame.dispose();
				try
				{
					new MainFrame();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		});

		_buttonpanel.add(_newgamebutton);
		_frame.add(_buttonpanel);

		// Layouts
		GridLayout gridlayout = new GridLayout(0, 1);
		_frame.getContentPane().setLayout(gridlayout);

		_frame.setLocationRelativeTo(null);
		_frame.pack();
		_frame.setVisible(true);
		// Set after the window is shown; closing this window exits the whole program.
		_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public static void main(String[] args) throws IOException
	{
		new StartMenu();
	}
}
