// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.drawing3d;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementPolygon;

/**
 * An ElementPolygon through "points" values of "variable" from "min" to "max". x, y and z come from
 * the Java expressions "functionx", "functiony" and "functionz" (a missing one is 0), then are
 * turned by "transformation", such as "z:120d" (120 degrees about z; without the d, radians).
 */
public class ControlAnalyticCurve3D extends ControlElement {
  private final ElementPolygon polygon = new ElementPolygon();
  private final String[] functions = new String[3];
  private final ExpressionEvaluator[] evaluators = new ExpressionEvaluator[3];
  private String variable, transformation;
  private int points;
  private double min, max;

  protected void set(String property, String value) {
    switch (property) {
      case "points": points = Integer.parseInt(value); break;
      case "min": min = Double.parseDouble(value); break;
      case "max": max = Double.parseDouble(value); break;
      // An expression is compiled again only when its text or the variable changes.
      case "variable": if (!value.equals(variable)) Arrays.fill(evaluators, null); variable = value; break;
      case "functionx": case "functiony": case "functionz":
        int axis = property.charAt(8) - 'x';
        if (!value.equals(functions[axis])) evaluators[axis] = null;
        functions[axis] = value;
        break;
      case "transformation": transformation = value; break;
      case "lineColor": polygon.setColor(color(value)); break;
    }
  }

  public Object getObject() { return polygon; }

  /**
   * Computes the points again, as "max" may have changed.
   */
  protected void update() {
    super.update();
    double[][] data = new double[points][];
    for (int i = 0; i < points; i++) {
      double value = points > 1 ? min + (max - min) * i / (points - 1) : min;
      data[i] = new double[3];
      for (int axis = 0; axis < 3; axis++) data[i][axis] = evaluate(axis, value);
      if (transformation != null) turn(data[i]);
    }
    polygon.setData(data);
  }

  private double evaluate(int axis, double value) {
    if (functions[axis] == null) return 0;
    try {
      if (evaluators[axis] == null) {
        evaluators[axis] = new ExpressionEvaluator();
        evaluators[axis].setParameters(new String[] { variable }, new Class<?>[] { double.class });
        evaluators[axis].setExpressionType(double.class);
        evaluators[axis].cook(functions[axis]);
      }
      return (Double) evaluators[axis].evaluate(new Object[] { value });
    } catch (CompileException | InvocationTargetException exc) {
      throw new IllegalArgumentException("Cannot evaluate " + functions[axis], exc);
    }
  }

  /**
   * Turns a point about the transformation's axis, x, y or z.
   */
  private void turn(double[] point) {
    int axis = transformation.charAt(0) - 'x', i = (axis + 1) % 3, j = (axis + 2) % 3;
    String angleText = transformation.substring(2);
    double angle = angleText.endsWith("d") ? Math.toRadians(Double.parseDouble(angleText.substring(0, angleText.length() - 1))) : Double.parseDouble(angleText);
    double a = point[i], b = point[j];
    point[i] = a * Math.cos(angle) - b * Math.sin(angle);
    point[j] = a * Math.sin(angle) + b * Math.cos(angle);
  }
}
