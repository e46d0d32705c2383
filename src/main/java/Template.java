import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Template extends MIDlet {

    public Display display = null;
    private GameCanvas canvas;

    public Template() {}

    // Required MIDlet methods - see individual J2ME docs 
    protected void startApp() throws MIDletStateChangeException {
		// startApp is called again when the MIDlet resumes after a pause, so the canvas is built
		// only on the first call and reused afterwards.
		if (canvas == null) {
			canvas = new GameCanvas( this );
		}
    	display = Display.getDisplay(this);
	    display.setCurrent(canvas);
    }

    public void pauseApp() {
		this.notifyPaused();
    }

    public void destroyApp(boolean unconditional) {
		// The canvas is missing before startApp, and its timer while a level is shown.
		if (canvas != null) {
			canvas.stopTimer();
		}
    }
}
