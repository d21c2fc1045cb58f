import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

import veltaRa.fieldlines3D;

/**
 * A window of the applet's size that holds a LauncherApplet with locale "es", into which the model
 * captures its "frame" window.
 */
public class AppletExample {
  public static void main(String[] args) {
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "es"));
    new fieldlines3D(null, null, null, applet, args, true);
    applet.setPreferredSize(fieldlines3D._getEjsAppletDimension());
    JFrame window = new JFrame("applet");
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.add(applet);
    window.pack();
    window.setVisible(true);
  }
}
