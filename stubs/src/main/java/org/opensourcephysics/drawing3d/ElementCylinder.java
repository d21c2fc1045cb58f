// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A cylinder of unit size at the origin along z, drawn as an outline: its two rims and four sides.
 */
public class ElementCylinder extends Element {
  private static final int SEGMENTS = 32;

  void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(Color.GRAY);
    for (double z = -0.5; z <= 0.5; z++) {
      double[][] rim = new double[SEGMENTS + 1][];
      for (int i = 0; i <= SEGMENTS; i++) {
        double angle = 2 * Math.PI * i / SEGMENTS;
        rim[i] = new double[] { 0.5 * Math.cos(angle), 0.5 * Math.sin(angle), z };
      }
      panel.drawPolyline(g, rim);
    }
    for (int i = 0; i < 4; i++) {
      double x = 0.5 * Math.cos(i * Math.PI / 2), y = 0.5 * Math.sin(i * Math.PI / 2);
      panel.drawPolyline(g, new double[][] { { x, y, -0.5 }, { x, y, 0.5 } });
    }
  }
}
