// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of a view: a window, a panel, a slider or a 3D element, set up by its properties.
 * A value written "%target.method()%" is evaluated again at each update of the control.
 */
public abstract class ControlElement {
  protected EjsControl control;
  private String position;
  String secondAction;
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();

  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) expressions.put(property, value.substring(1, value.length() - 1));
    else if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    // Only "border" is used.
    else if (property.equals("layout")) ((Container) getComponent()).setLayout(new BorderLayout());
    else set(property, value);
    return this;
  }

  /**
   * Sets one of the element's own properties.
   */
  protected abstract void set(String property, String value);

  public abstract Object getObject();

  /**
   * The Swing component that shows this element: its content, for a window.
   */
  public Component getComponent() { return (Component) getObject(); }

  /**
   * Adds a child's component at its position.
   */
  protected void addChild(ControlElement child) {
    ((Container) getComponent()).add(child.getComponent(), child.position);
  }

  /**
   * Sets again each property written "%target.method()%".
   */
  protected void update() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) set(entry.getKey(), String.valueOf(control.run(entry.getValue())));
  }

  /**
   * Tells the control that the user changed the value of a variable.
   */
  protected void userChange(String variable, double value, boolean adjusting) {
    control.userChange(this, variable, value, adjusting);
  }

  /**
   * A colour by its name in java.awt.Color, such as "CYAN" or "green".
   */
  protected static Color color(String name) {
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (Exception exc) {
      throw new IllegalArgumentException("Unknown colour " + name, exc);
    }
  }
}
