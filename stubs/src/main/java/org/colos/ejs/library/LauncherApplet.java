// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * The panel of an applet, made with its parameters. No browser runs applets here: a host window
 * shows this panel instead.
 */
public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  /**
   * Moves the content of the model's window into this applet and keeps the window hidden.
   */
  public void captureWindow(Model model, String windowName) {
    ControlWindow window = (ControlWindow) model._getView().getElement(windowName);
    window.capture();
    add(window.getComponent(), BorderLayout.CENTER);
    revalidate();
  }
}
