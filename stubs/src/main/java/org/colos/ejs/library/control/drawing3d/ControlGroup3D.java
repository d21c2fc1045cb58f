// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

/**
 * A Group of 3D elements, shown while "visible" is true.
 */
public class ControlGroup3D extends ControlElement {
  private final Group group = new Group();

  protected void set(String property, String value) {
    if (property.equals("visible")) group.setVisible(Boolean.parseBoolean(value));
  }

  public Object getObject() { return group; }

  protected void addChild(ControlElement child) { group.addElement((Element) child.getObject()); }
}
