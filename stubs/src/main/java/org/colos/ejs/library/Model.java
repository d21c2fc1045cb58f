// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * A model: its variables and the steps that the simulation runs on them.
 */
public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
}
