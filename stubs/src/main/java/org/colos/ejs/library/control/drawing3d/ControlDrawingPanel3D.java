// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/**
 * A DrawingPanel3D that holds 3D elements and redraws them after each update. Of the camera, only
 * the azimuth and the altitude are taken.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  protected void set(String property, String value) {
    if (property.startsWith("minimum")) panel.setMinimum("XYZ".indexOf(property.charAt(7)), Double.parseDouble(value));
    else if (property.startsWith("maximum")) panel.setMaximum("XYZ".indexOf(property.charAt(7)), Double.parseDouble(value));
    else if (property.equals("cameraAzimuth")) panel.setCameraAzimuth(Double.parseDouble(value));
    else if (property.equals("cameraAltitude")) panel.setCameraAltitude(Double.parseDouble(value));
  }

  public Object getObject() { return panel; }

  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  protected void update() {
    super.update();
    panel.repaint();
  }
}
