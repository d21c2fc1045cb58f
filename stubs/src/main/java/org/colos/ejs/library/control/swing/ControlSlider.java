// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble bound to a variable of the control. The control's updates set it without
 * counting as a user's change.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private String variable;
  private boolean updating;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (updating || variable == null) return;
      double value = slider.getDoubleValue();
      // A settled value moves the knob onto the tick it settled on.
      if (!slider.getValueIsAdjusting()) setSilently(value);
      userChange(variable, value, slider.getValueIsAdjusting());
    });
  }

  protected void set(String property, String value) {
    switch (property) {
      case "variable": variable = value; break;
      case "minimum": slider.minimum = Double.parseDouble(value); break;
      case "maximum": slider.maximum = Double.parseDouble(value); break;
      case "ticks": slider.setTicks(Integer.parseInt(value)); break;
      case "closest": slider.closest = Boolean.parseBoolean(value); break;
    }
  }

  public Object getObject() { return slider; }

  protected void update() {
    super.update();
    if (variable != null) setSilently(control.getDouble(variable));
  }

  private void setSilently(double value) {
    updating = true;
    slider.setDoubleValue(value);
    updating = false;
  }
}
