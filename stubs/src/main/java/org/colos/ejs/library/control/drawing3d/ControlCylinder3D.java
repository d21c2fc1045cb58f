// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementCylinder;

/**
 * An ElementCylinder of unit size at the origin.
 */
public class ControlCylinder3D extends ControlElement {
  private final ElementCylinder cylinder = new ElementCylinder();

  /**
   * The view gives the cylinder no properties of its own.
   */
  protected void set(String property, String value) { }

  public Object getObject() { return cylinder; }
}
