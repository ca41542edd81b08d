/*
 * Drives the Swing game through real windows: it opens StartMenu or MainFrame, walks their
 * component trees to find labels and buttons, and sends mouse presses straight to card labels. The
 * tests assume label i shows deck card i. byType groups deck positions by card type, so a test can
 * pick matching or non-matching cards whatever order the deck is in. Every window is disposed
 * after each test, so showing() can insist on exactly one visible frame.
 */
package gui;

import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import deck.Deck;

class GameTest
{
	@BeforeAll
	static void loadMouseEvent() throws ClassNotFoundException
	{
		// MouseEvent's set-up takes the AWT lock, and the toolkit thread waits for it when a window
		// first gets the pointer, so it runs before any window opens.
		Class.forName(MouseEvent.class.getName());
	}

	@AfterEach
	void disposeWindows()
	{
		// Without this, windows left by one test would make showing() fail in the next.
		for (Frame frame : Frame.getFrames())
		{
			frame.dispose();
		}
	}

	@Test
	void newGameFromStartMenuLaysOutFiftyTwoCardsFaceDown()
	{
		new StartMenu();
		JFrame start = showing();
		assertTrue(texts(start).contains("Concentration!"));
		assertTrue(texts(start).stream().anyMatch(text -> text.contains("matching game")));

		button(start, "New Game").doClick();
		// Clicking New Game must dispose the start menu, not merely hide it.
		assertFalse(start.isDisplayable());
		assertFaceDownGame(showing());
	}

	@Test
	void pressingACardTurnsItUpAndBack() throws IOException
	{
		MainFrame game = new MainFrame();
		JLabel label = labels(game.getMainPanel()).get(0);
		press(label);
		assertSame(game.getDeck().getCard(0).getFront(), label.getIcon());
		press(label);
		assertSame(game.getDeck().getCard(0).getBack(), label.getIcon());
	}

	@Test
	void sameTypeIsHiddenAndOtherTypeStaysUp() throws IOException
	{
		MainFrame game = new MainFrame();
		List<JLabel> cards = labels(game.getMainPanel());
		List<List<Integer>> types = byType(game.getDeck());

		// Both cards of group 0 share one type, so together they form a match and both labels are
		// hidden.
		press(cards.get(types.get(0).get(0)));
		press(cards.get(types.get(0).get(1)));
		assertFalse(cards.get(types.get(0).get(0)).isVisible());
		assertFalse(cards.get(types.get(0).get(1)).isVisible());

		// Groups 1 and 2 hold different types, so this pair does not match and both cards stay
		// face up.
		int first = types.get(1).get(0);
		int other = types.get(2).get(0);
		press(cards.get(first));
		press(cards.get(other));
		assertSame(game.getDeck().getCard(first).getFront(), cards.get(first).getIcon());
		assertSame(game.getDeck().getCard(other).getFront(), cards.get(other).getIcon());
	}

	@Test
	void withTwoUpAThirdStaysDownUntilOneIsTurnedBack() throws IOException
	{
		MainFrame game = new MainFrame();
		List<JLabel> cards = labels(game.getMainPanel());
		List<List<Integer>> types = byType(game.getDeck());
		JLabel turnedback = cards.get(types.get(0).get(0));
		JLabel stillup = cards.get(types.get(1).get(0));
		JLabel third = cards.get(types.get(2).get(0));
		JLabel match = cards.get(types.get(1).get(1));

		press(turnedback);
		press(stillup);
		// With two unmatched cards already up, this third press must leave its card face down.
		press(third);
		assertSame(game.getDeck().getCard(types.get(2).get(0)).getBack(), third.getIcon());

		// Turning one card back frees a slot, so the next press can match the card that stayed up.
		press(turnedback);
		assertSame(game.getDeck().getCard(types.get(0).get(0)).getBack(), turnedback.getIcon());
		press(match);
		assertFalse(stillup.isVisible());
		assertFalse(match.isVisible());
	}

	@Test
	void lastMatchOpensCompleteWindowWithSecondsAndNewGame() throws IOException
	{
		MainFrame game = new MainFrame();
		List<JLabel> cards = labels(game.getMainPanel());
		List<Integer> order = new ArrayList<>();
		// Positions are listed group by group, so consecutive presses turn up same-type cards in
		// turn; after 50 presses the game window is still open.
		byType(game.getDeck()).forEach(order::addAll);
		for (int index = 0; index < 50; index++)
		{
			press(cards.get(order.get(index)));
		}
		assertTrue(game.getFrame().isVisible());

		// Whole seconds elapsed just before and just after the final match; the count shown must
		// fall between them. For example, 2,400 ms gives 2.
		long before = (System.currentTimeMillis() - game.getStartTime()) / 1000;
		press(cards.get(order.get(50)));
		press(cards.get(order.get(51)));
		long after = (System.currentTimeMillis() - game.getStartTime()) / 1000;
		assertFalse(game.getFrame().isDisplayable());

		JFrame end = showing();
		assertTrue(texts(end).contains("Complete!"));
		// Removing every non-digit leaves only the number from the text that mentions seconds.
		String seconds = texts(end).stream().filter(text -> text.contains("seconds")).findFirst().orElseThrow()
				.replaceAll("\\D", "");
		assertTrue(Long.parseLong(seconds) >= before && Long.parseLong(seconds) <= after);

		button(end, "New Game").doClick();
		assertFalse(end.isDisplayable());
		assertFaceDownGame(showing());
	}

	private static void assertFaceDownGame(JFrame frame)
	{
		List<JLabel> labels = labels(frame.getContentPane());
		assertEquals(52, labels.size());
		for (JLabel label : labels)
		{
			// A face-down card shows the icon whose description ends in /Back.png.
			assertTrue(((ImageIcon) label.getIcon()).getDescription().endsWith("/Back.png"));
		}
	}

	/** The one window on screen. */
	private static JFrame showing()
	{
		// Fails the test unless exactly one frame is visible.
		List<Frame> frames = Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).collect(toList());
		assertEquals(1, frames.size());
		return (JFrame) frames.get(0);
	}

	/** Deck positions grouped by card type. */
	private static List<List<Integer>> byType(Deck deck)
	{
		// LinkedHashMap keeps the groups in the order their types first appear, so group 0 is
		// always the type of the card at position 0.
		return new ArrayList<>(IntStream.range(0, deck.size()).boxed()
				.collect(groupingBy(index -> deck.getCard(index).getType(), LinkedHashMap::new, toList())).values());
	}

	private static void press(JLabel label)
	{
		// dispatchEvent handles the press on the calling thread before returning, so the next
		// assertion already sees its effect; the event is at (1,1) with a click count of 1.
		label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	private static List<JLabel> labels(Container container)
	{
		return find(container, JLabel.class);
	}

	private static List<String> texts(JFrame frame)
	{
		return labels(frame.getContentPane()).stream().map(JLabel::getText).collect(toList());
	}

	private static JButton button(JFrame frame, String text)
	{
		// orElseThrow fails the test when no button carries this text.
		return find(frame.getContentPane(), JButton.class).stream().filter(button -> button.getText().equals(text)).findFirst()
				.orElseThrow();
	}

	/** Every component of the given kind inside the container, in order. */
	private static <T> List<T> find(Container container, Class<T> kind)
	{
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents())
		{
			if (kind.isInstance(component))
			{
				found.add(kind.cast(component));
			}
			// Recursing into every container walks the whole tree depth first, adding each parent
			// before its children.
			if (component instanceof Container)
			{
				found.addAll(find((Container) component, kind));
			}
		}
		return found;
	}
}
