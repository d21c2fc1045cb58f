// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Elements that show only while the group shows too.
 */
public class Group extends Element {
  private final List<Element> elements = new ArrayList<Element>();

  public void addElement(Element element) { elements.add(element); }

  void draw(Graphics2D g, DrawingPanel3D panel) {
    for (Element element : elements) if (element.isVisible()) element.draw(g, panel);
  }
}
