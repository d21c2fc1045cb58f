// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A plain panel, not the real renderer: it draws its visible elements as lines, projected as the
 * camera's azimuth and altitude see them and scaled so that the box fits. No mouse, lighting or
 * hidden lines.
 */
public class DrawingPanel3D extends JPanel {
  private final List<Element> elements = new ArrayList<Element>();
  private final double[] minimum = { -1, -1, -1 }, maximum = { 1, 1, 1 };
  private double azimuth, altitude;

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }

  public void setMinimum(int axis, double value) { minimum[axis] = value; }
  public void setMaximum(int axis, double value) { maximum[axis] = value; }
  public void setCameraAzimuth(double azimuth) { this.azimuth = azimuth; }
  public void setCameraAltitude(double altitude) { this.altitude = altitude; }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.isVisible()) element.draw(g, this);
  }

  /**
   * Draws the points as lines on the screen plane: right is (-sin a, cos a, 0) for the azimuth a,
   * up is (-sin h cos a, -sin h sin a, cos h) for the altitude h.
   */
  void drawPolyline(Graphics2D g, double[][] points) {
    double radius = 0, scale;
    for (int i = 0; i < 3; i++) radius += (maximum[i] - minimum[i]) * (maximum[i] - minimum[i]) / 4;
    scale = Math.min(getWidth(), getHeight()) / (2 * Math.sqrt(radius));
    int[] xs = new int[points.length], ys = new int[points.length];
    for (int i = 0; i < points.length; i++) {
      double x = points[i][0] - (minimum[0] + maximum[0]) / 2, y = points[i][1] - (minimum[1] + maximum[1]) / 2;
      double z = points[i][2] - (minimum[2] + maximum[2]) / 2;
      double right = -Math.sin(azimuth) * x + Math.cos(azimuth) * y;
      double up = -Math.sin(altitude) * (Math.cos(azimuth) * x + Math.sin(azimuth) * y) + Math.cos(altitude) * z;
      xs[i] = (int) Math.round(getWidth() / 2.0 + scale * right);
      ys[i] = (int) Math.round(getHeight() / 2.0 - scale * up);
    }
    g.drawPolyline(xs, ys, points.length);
  }
}
