// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An open polyline through its points, each {x, y, z}.
 */
public class ElementPolygon extends Element {
  private double[][] data = new double[0][];
  private Color color = Color.BLACK;

  public void setData(double[][] data) { this.data = data; }
  public double[][] getData() { return data; }
  public void setColor(Color color) { this.color = color; }

  void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(color);
    panel.drawPolyline(g, data);
  }
}
