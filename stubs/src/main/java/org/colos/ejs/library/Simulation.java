// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Links a model and its view and runs the model's steps. Nothing starts a run loop here, so a
 * simulation is never playing.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private boolean underEjs, autoplay;
  private URL codebase;
  private Model model;
  private View view;
  private int fps, stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  /**
   * Resets and initializes the model, resets the view, then updates both.
   */
  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    update();
  }

  /**
   * Updates the model, then the view.
   */
  public void update() {
    model._updateModel();
    view.update();
  }

  /**
   * Run by the view's elements once the user has changed a value.
   */
  public void updateAfterModelAction() { update(); }

  /**
   * The stand-in shows no description panel, so there is nothing to rebuild.
   */
  public void recreateDescriptionPanel() { }

  /**
   * The stand-in knows no simulation arguments of its own; the model reads its own options.
   */
  public void processArguments(String[] arguments) { }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean refresh) {
    localeItem = item;
    setViewLocale();
  }

  /**
   * Sets the view's localizable strings. Subclasses set theirs and call this one.
   */
  protected void setViewLocale() { }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();
}
