// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A JSlider over the doubles minimum..maximum, in STEPS steps. With closest, a settled value is
 * the nearest of its evenly spaced ticks.
 */
public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  double minimum, maximum = 1;
  boolean closest;
  private int ticks;

  public JSliderDouble() { super(0, STEPS, 0); }

  void setTicks(int ticks) {
    this.ticks = ticks;
    setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
  }

  double getDoubleValue() {
    double value = minimum + (maximum - minimum) * getValue() / STEPS;
    if (!closest || ticks < 2 || getValueIsAdjusting()) return value;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((value - minimum) / step) * step;
  }

  void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }
}
