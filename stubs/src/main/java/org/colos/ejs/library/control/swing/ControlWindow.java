// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window element. While windows are kept hidden, those asked to show wait, and show once they
 * are no longer kept hidden. A captured window, whose content a host shows, never shows.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean captured;

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  /**
   * Hides this window for good: a host shows its content instead.
   */
  public void capture() {
    captured = true;
    show(false);
  }

  protected void show(boolean visible) {
    Window window = (Window) getObject();
    if (captured || !visible) { waiting.remove(this); window.setVisible(false); }
    else if (keepHidden) { if (!waiting.contains(this)) waiting.add(this); }
    else if (!window.isShowing()) {
      Point origin = EjsControl.getDefaultScreenOrigin();
      if (origin != null) window.setLocation(origin);
      window.setVisible(true);
    }
  }
}
