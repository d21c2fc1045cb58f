// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * Holds a view's elements and variables and joins them to the model. Actions and properties
 * written as "target.method()" or "method(\"arg\")" run by reflection: on the named target, or
 * else on this control or the first target that has the method.
 */
public abstract class EjsControl {
  private static int defaultScreen;
  private String replaceText;
  private URL userCodebase;
  private boolean updateSimulation = true;
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();

  /**
   * A window whose name is replaceText never shows by itself: its content goes to a host.
   */
  public EjsControl(Simulation simulation, String replaceText, Frame frame) {
    this.replaceText = replaceText;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /**
   * The top left corner of the default screen, or null where the machine lacks that screen.
   */
  public static Point getDefaultScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return null;
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /**
   * Nothing to prepare: the elements come later, from addElement.
   */
  public void initialize() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /**
   * The stand-in has no elements menu.
   */
  public void addElementsMenuEntries() { }

  /**
   * Nothing to reset beyond what the view sets itself.
   */
  public void reset() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceText)) ((ControlWindow) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }

  /**
   * Copies the model's variables into this control.
   */
  public abstract void propagateValues();

  /**
   * Keeps propagateValues from overwriting a variable the user is still changing.
   */
  public abstract void blockVariable(String name);

  /**
   * Copies a variable from this control into the model.
   */
  public abstract void read(String name);

  /**
   * The listener a view registers for its variables: the model reads the new value.
   */
  public void apply(String name) { read(name); }

  /**
   * Takes the model's values, then brings every element up to date with them.
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * A user's change of an element bound to a variable. Once it has settled, the variable's
   * listeners run, then the element's second action.
   */
  void userChange(ControlElement element, String variable, double value, boolean adjusting) {
    setValue(variable, value);
    if (!updateSimulation) return;
    blockVariable(variable);
    if (adjusting) return;
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) run(action);
    if (element.secondAction != null) run(element.secondAction);
  }

  /**
   * Runs "target.method()" or "method(\"arg\")" and returns what it returns.
   */
  Object run(String action) {
    int open = action.indexOf('(');
    String head = action.substring(0, open).trim(), arg = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] args = arg.isEmpty() ? new Object[0] : new Object[] { arg.replace("\"", "") };
    int dot = head.lastIndexOf('.');
    List<Object> candidates = new ArrayList<Object>();
    if (dot >= 0) candidates.add(targets.get(head.substring(0, dot)));
    else { candidates.add(this); candidates.addAll(targets.values()); }
    String name = head.substring(dot + 1);
    try {
      for (Object target : candidates) for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == args.length) return method.invoke(target, args);
      }
    } catch (Exception exc) {
      throw new IllegalStateException("Cannot run " + action, exc);
    }
    throw new IllegalArgumentException("No method for " + action);
  }
}
