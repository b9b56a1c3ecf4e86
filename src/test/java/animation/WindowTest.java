/*
 * JUnit tests press the Window's buttons and check which of four pictures its Animation paints.
 * Each test gets a fresh window, and close() tears it down afterwards. picture() paints the
 * animation into an off-screen image and matches it against the resource pictures.
 * picturesBeforeClicks() uses picture() to record one frame per click.
 */
package animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the window as a user would. The window is not shown, so only the test's own paints
 * move the frame.
 */
public class WindowTest {

	private final Window window = new Window();

	@After
	public void close(){
		// The animation is stopped before the window is disposed, even in tests that never pressed
		// play.
		window.animation.stop();
		window.dispose();
	}

	/**
	 * Paints the animation as the screen would and tells which of the four pictures it shows.
	 */
	private int picture() throws IOException{
		BufferedImage shown = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		window.animation.paint(shown.getGraphics());
		for(int i = 1; i <= 4; i++){
			// Only the centre pixel is compared, so this relies on the four pictures differing at
			// that point.
			if(ImageIO.read(Animation.class.getResource(i + ". Bild.jpg")).getRGB(400, 300) == shown.getRGB(400, 300)){
				return i;
			}
		}
		// Zero means no picture matched, which fails any assertion expecting 1 to 4.
		return 0;
	}

	/**
	 * Clicks the button the given number of times and tells the picture shown before each click.
	 */
	private int[] picturesBeforeClicks(JButton button, int clicks) throws IOException{
		int[] shown = new int[clicks];
		for(int i = 0; i < clicks; i++){
			// The picture is read before the click, so the first entry is always the starting
			// frame.
			shown[i] = picture();
			button.doClick();
		}
		return shown;
	}

	@Test
	public void startShowsFirstPictureAboveButtons() throws IOException{
		assertEquals("Animation", window.getTitle());
		assertEquals(new Dimension(800, 650), window.getSize());
		assertSame(window.animation, window.animationPanel.getComponent(0));
		assertArrayEquals(new Component[]{window.buttonManual, window.buttonNext, window.buttonPrevious},
				window.buttonPanel.getComponents());
		assertEquals("Abspielen", window.buttonManual.getText());
		assertEquals("Weiter", window.buttonNext.getText());
		assertEquals("Zurück", window.buttonPrevious.getText());
		assertEquals(1, picture());
	}

	@Test
	public void nextStepsThroughFramesAndWraps() throws IOException{
		// The seventh entry repeats the first, showing that the six-step cycle 1, 2, 3, 2, 1, 4
		// wraps around.
		assertArrayEquals(new int[]{1, 2, 3, 2, 1, 4, 1}, picturesBeforeClicks(window.buttonNext, 7));
	}

	@Test
	public void previousStepsBackFromFourthPicture() throws IOException{
		assertArrayEquals(new int[]{1, 4, 1, 2, 3, 2, 1, 4}, picturesBeforeClicks(window.buttonPrevious, 8));
	}

	@Test
	public void playAdvancesEachRepaintUntilStopped() throws Exception{
		window.buttonManual.doClick();
		Thread runner = window.animation.runner;
		assertEquals("Stoppen", window.buttonManual.getText());
		assertTrue(runner.isAlive());
		// Weiter und Zurück ändern während des Abspielens nichts
		window.buttonNext.doClick();
		// While playing, the clicks change nothing, but each paint advances a frame: 1 on this
		// paint, then 2 on the next.
		assertEquals(1, picture());
		window.buttonPrevious.doClick();
		assertEquals(2, picture());
		window.buttonManual.doClick();
		assertEquals("Abspielen", window.buttonManual.getText());
		// The timeout keeps the test from hanging if the runner never ends.
		runner.join(1000);
		assertFalse(runner.isAlive());
		assertEquals(3, picture());
		// A second paint after stopping still shows 3, so the frame no longer advances.
		assertEquals(3, picture());
	}

	@Test
	public void quickRestartLeavesOnlyTheNewestThread() throws InterruptedException{
		window.buttonManual.doClick();
		Thread first = window.animation.runner;
		// Stopping and then playing again at once must end the first thread while the new runner
		// keeps running.
		window.buttonManual.doClick();
		window.buttonManual.doClick();
		first.join(1000);
		assertFalse(first.isAlive());
		assertTrue(window.animation.runner.isAlive());
	}
}
