// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * Something a DrawingPanel3D draws, while it is visible.
 */
public abstract class Element {
  private boolean visible = true;

  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }

  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
