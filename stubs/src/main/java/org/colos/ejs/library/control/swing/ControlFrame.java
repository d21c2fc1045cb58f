// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A JFrame. With "exit" true, closing it ends the program. Other properties are ignored.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean waitForReset;

  protected void set(String property, String value) {
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size": String[] size = value.split(","); frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())); break;
      case "visible": show(Boolean.parseBoolean(value)); break;
      case "exit": frame.setDefaultCloseOperation(Boolean.parseBoolean(value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "waitForReset": waitForReset = Boolean.parseBoolean(value); break;
    }
  }

  public Object getObject() { return frame; }

  public Component getComponent() { return frame.getContentPane(); }
}
