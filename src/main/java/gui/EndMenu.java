/*
 * Shows a completion window that reports how many whole seconds the finished game took, measured
 * from the start time of the given MainFrame, with a button that opens a fresh game. The elapsed
 * time is read once in the constructor, so the window must be built when play ends.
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

public class EndMenu
{
	private JFrame _frame;
	private Dimension _framedimension;
	private JPanel _buttonpanel;
	private JLabel _titlelabel;
	private JLabel _descriptionlabel;
	private JButton _newgamebutton;

	private MainFrame _mainframe;

	public EndMenu(MainFrame mainframe)
	{
		_mainframe = mainframe;
		_frame = new JFrame("Concentration Card Game!");
		_framedimension = new Dimension(770, 400);
		_frame.setSize(_framedimension);
		_frame.setPreferredSize(_framedimension);

		String title = "Complete!";
		_titlelabel = new JLabel(title, JLabel.CENTER);
		_titlelabel.setFont(_titlelabel.getFont().deriveFont(60F));
		_frame.add(_titlelabel, BorderLayout.CENTER);

		// Integer division drops the remainder, so 83,450 ms elapsed reports 83 seconds.
		int playtime = (int) ((System.currentTimeMillis() - _mainframe.getStartTime()) / 1000);
		String description = "<html>You found all of the matches in " + playtime + " seconds! Play again to try to beat it!</html>";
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
				// The new MainFrame takes its own start time when built, so the timer restarts
				// with each game.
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
		// Setting a one-column grid afterwards lays out every added component in add order, one
		// per row, so the BorderLayout constraints above have no effect.
		_frame.getContentPane().setLayout(gridlayout);

		_frame.setLocationRelativeTo(null);
		_frame.pack();
		_frame.setVisible(true);
		_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
