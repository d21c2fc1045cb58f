// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the runtime that a model reads or sets.
 */
public class OSPRuntime {

  /**
   * Sets Swing's look and feel by its installed name, in any case, or by class name, and whether
   * new frames and dialogs take its decorations. An unknown name leaves both as they were.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + lookAndFeel);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /**
   * No launcher runs models here.
   */
  public static boolean isLauncherMode() { return false; }
}
