// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation and the model's callers reach through a view.
 */
public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void reset();
  void update();
}
