// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel that holds other elements.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  /**
   * A panel has no properties of its own here.
   */
  protected void set(String property, String value) { }

  public Object getObject() { return panel; }
}
