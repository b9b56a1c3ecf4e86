package animation;

import java.applet.Applet;
import java.awt.Graphics;

import javax.swing.ImageIcon;

/**
 * Applet used as a plain panel; timer picks the frame, and 0 to 5 show images 1, 2, 3, 2, 1, 4 in
 * turn.
 */
public class Animation extends Applet implements Runnable {

	//Standard---------------------------------
	private static final long serialVersionUID = 8724076716779586093L;

	//Animation--------------------------------
	Thread runner;

	//Bilder-----------------------------------
	private ImageIcon image1 = new ImageIcon(this.getClass().getResource("1. Bild.jpg"));
	private ImageIcon image2 = new ImageIcon(this.getClass().getResource("2. Bild.jpg"));
	private ImageIcon image3 = new ImageIcon(this.getClass().getResource("3. Bild.jpg"));
	private ImageIcon image4 = new ImageIcon(this.getClass().getResource("4. Bild.jpg"));
	
	//Timer-------------------------------------
	private int timer = 0;
	private boolean run = false;
	
	private final int height = 600;
	private final int width = 800;
	
	@Override
	public void start(){	//Stat eines Applet Thread
		if(runner==null){					//Prüft ob es schon ein Annimations Thread gibt
			runner = new Thread(this);
			runner.start();
		}	
	}
	
	@Override
	public void stop( ){	//Beendet Thread
		if(runner !=null){
			// Clearing runner ends the loop in run after its current sleep, up to 400 ms later, even
			// when start sets a new runner meanwhile.
			runner = null;
		}
	}
	
	public void run(){
		while(runner == Thread.currentThread()){
			repaint();
			try {
				// While run is set each repaint advances one frame, so the six frames cycle in
				// about 2.4 seconds.
				Thread.sleep(400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}	
	}
	
	/**
	 * Stepping back from 0 gives -1, which paint draws like 5 as the fourth image; the next step
	 * back jumps to 4.
	 */
	public void previous(){
		if(timer>=0){
			timer--;	
		}else{
			timer=4;
		}
		repaint();
	}
	
	/**
	 * Stepping forward from 5 wraps to 0.
	 */
	public void next(){
		if(timer<=4){
			timer++;
		}else{
			timer=0;
		}
		repaint();
	}
	
	public void setRun(boolean run){//Animation läuft automatisch
		this.run=run;
	}
	
	@Override
	public void paint(Graphics g){  //Mehtode zum malen folge von Bildern
		
		// The timer only advances while run is set, so manual repaints redraw the same frame.
		if(timer == 0){
			if(run){timer++;}
			g.drawImage(image1.getImage(), 0,0, width, height, null);
		}else if(timer == 1){
			if(run){timer++;}
			g.drawImage(image2.getImage(), 0,0, width, height, null);
		}else if(timer == 2){
			if(run){timer++;}
			g.drawImage(image3.getImage(), 0,0, width, height, null);
		}else if(timer == 3){
			if(run){timer++;}
			g.drawImage(image2.getImage(), 0,0, width, height, null);
		}else if(timer == 4){
			if(run){timer++;}
			g.drawImage(image1.getImage(), 0,0, width, height, null);
		}else {
			// Reached for 5 and for -1; while running the cycle restarts at 0.
			g.drawImage(image4.getImage(), 0,0, width, height, null);
			if(run){timer=0;}
		}
	}
}
