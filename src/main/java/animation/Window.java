/*
 * Builds an 800 by 650 window with an Animation applet in the centre and three buttons along the
 * bottom. ButtonListener handles the clicks: the play button starts or stops Animation's repaint
 * thread and sets its automatic-advance flag together, while the other two buttons step frames by
 * hand. The run field keeps the listener's view of playback in step with Animation.
 */
package animation;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Window extends JFrame {

	//Standard---------------------------------
private static final long serialVersionUID = -2610650718103884984L;

	//Panels-----------------------------------
	JPanel animationPanel = new JPanel(new GridLayout(1,0));
	JPanel buttonPanel = new JPanel(new GridLayout(1,0));

	//Bilder-----------------------------------
	Animation animation = new Animation();

	//Button-----------------------------------
	JButton buttonManual = new JButton("Abspielen");
	JButton buttonPrevious = new JButton("Zurück");
	JButton	buttonNext = new JButton("Weiter");

	/**
	 * Mirrors the flag passed to Animation.setRun; it picks the play button's action and blocks
	 * manual stepping during playback.
	 */
	private boolean run = false;
	
	public Window(){ //Konstructor
		super("Animation");
		//Methoden
		addListener();
		initiateFrame();
		// addPanels uses BorderLayout positions, so it runs after initiateFrame sets that layout.
		addPanels();
		animationPanel.add(animation);
		addButtons();
	}

	private void addPanels(){ //Fügt Panels zur GUI hinzu
		add(buttonPanel, BorderLayout.SOUTH);
		add(animationPanel, BorderLayout.CENTER);
	}

	private void addListener(){//Fügt Listener hinzu
		buttonManual.addActionListener(new ButtonListener());
		buttonNext.addActionListener(new ButtonListener());
		buttonPrevious.addActionListener(new ButtonListener());
	}

	private void addButtons(){//Fügt Buttons hinzu
		buttonPanel.add(buttonManual);
		buttonPanel.add(buttonNext);
		buttonPanel.add(buttonPrevious);
	}
	
	private void initiateFrame(){//Initialisiert die Fensterebene
		setLayout(new BorderLayout());
		setSize(800, 650);
		setLocation(0, 0);
	}

	public static void main(String[] args){ //Startet das Programm
		Window window = new Window();
		window.setDefaultCloseOperation(EXIT_ON_CLOSE);
		window.setVisible(true);
	}

	public class ButtonListener implements ActionListener{
		public void actionPerformed(ActionEvent e){
			if(e.getSource()==buttonManual){
				if(run){
					animation.stop();
					buttonManual.setText("Abspielen");
					run=false;
					animation.setRun(false);
				}else{
					animation.start();
					buttonManual.setText("Stoppen");
					run=true;
					animation.setRun(true);
				}
			}

			if(e.getSource()==buttonNext){
				// Stepping is ignored while playing, because paint then advances the frame itself.
				if(!run){animation.next();}
			}

			if(e.getSource()==buttonPrevious){
				if(!run){animation.previous();}
			}
		}
	}

}
