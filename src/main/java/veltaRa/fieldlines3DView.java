/*
 * Builds and drives the Swing window for a 3D field-line display, with a slider that edits the
 * model's B and groups of cyan elliptical curves shown or hidden by model methods. The constructor
 * links view and model, builds the element tree on the event dispatch thread in createControl, and
 * then registers a listener so slider moves call apply("B"). From then on, read copies B from the
 * slider into the model, and propagateValues copies it back unless blockVariable has frozen it.
 * The __B_canBeChanged__ flag is the state these three methods share, and reset restores the fixed
 * properties set in createControl before handing over to the superclass.
 */
package veltaRa;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.Group;

/**
 * A 3D View class.
 */
class fieldlines3DView extends EjsControl implements View {
  /**
   * Simulation that owns this view; its playing and paused states are pushed to the controls on
   * every propagateValues call.
   */
  private fieldlines3DSimulation _simulation;
  /**
   * Model taken from the simulation; it holds B and the methods that the bound properties of the
   * groups and curves call.
   */
  private fieldlines3D _model;
  /**
   * Main window, stored as its Component so callers need no frame-specific type.
   */
  public Component frame;
  /**
   * 3D panel, a cube from -1 to 1 on each axis, that holds the cylinder and all four curve groups.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementCylinder cylinder3D;
  /**
   * Holds one curve, while groups two, three and four hold two, three and four copies of the same
   * curve. The copies are rotated about z by evenly spaced angles of 360/n degrees.
   */
  public Group one;
  /**
   * Each ElementPolygon field holds the drawable that its ControlAnalyticCurve3D returns, so code
   * can reach it without looking it up by name.
   */
  public ElementPolygon analyticCurve3D2322;
  public Group two;
  public ElementPolygon analyticCurve3D232;
  public ElementPolygon analyticCurve3D2232;
  public Group three;
  public ElementPolygon analyticCurve3D23;
  public ElementPolygon analyticCurve3D223;
  public ElementPolygon analyticCurve3D2223;
  public Group four;
  public ElementPolygon analyticCurve3D2;
  public ElementPolygon analyticCurve3D22;
  public ElementPolygon analyticCurve3D222;
  public ElementPolygon analyticCurve3D2222;
  /**
   * South strip of the frame that holds only the slider.
   */
  public JPanel panel;
  /**
   * Slider bound to the variable B.
   */
  public JSliderDouble slider;
  /**
   * While true, propagateValues writes the model's B into the slider. blockVariable clears it, and
   * both read("B") and reset set it again.
   */
  private boolean __B_canBeChanged__ = true;

  /**
   * Order matters here. The model must be reset and linked to this view before the controls are
   * built, because their bound properties call model methods.
   */
  public fieldlines3DView(fieldlines3DSimulation simulation, String _replaceText, Frame _frame) {
    super(simulation, _replaceText, _frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a fieldlines3D, and setting _view lets the model
    // reach back to this view.
    _model =  (fieldlines3D) simulation.getModel();
    _model._view = this;
    // Registers the names _simulation and _model, which the quoted property expressions, such as
    // the ones in percent signs, use to reach these objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Puts the model's variables in their starting state before any control reads them.
    _model._resetModel();
    initialize();
    // Stops control changes from driving the simulation while the view is half built; it is turned
    // back on only after the second update.
    setUpdateSimulation(false);
    try {
      // Uses the jnlp.codebase system property as the base for resources. If the property is
      // missing or not a valid URL, the exception is swallowed and the codebase stays as it was.
      setUserCodebase( new URL(System.getProperty("jnlp.codebase")) );
    } catch (Exception exc) {
    }
    // First update, run before any control exists.
    update();
    // Swing components must be created on the event dispatch thread. Construction runs
    // createControl directly when it is already on that thread and otherwise blocks on
    // invokeAndWait, so the fields are set once the constructor continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
      });
    } catch (InvocationTargetException exc) {
      // An exception thrown inside createControl is only printed, so construction goes on with
      // some fields possibly still null.
      exc.printStackTrace() ;
    } catch (InterruptedException exc) {
      // An interrupted wait is printed and not rethrown, so construction also goes on in that
      // case.
      exc.printStackTrace() ;
    }
    // Menu entries are added once the elements exist, since they need the element tree.
    addElementsMenuEntries();
    // Second update, now that the controls exist, so they show the model's values.
    update();
    setUpdateSimulation(true);
    // Registered last, so any slider change made while the controls were being built does not fire
    // apply("B").
    addListener ( "B" , "apply(\"B\")" );
  }

  /**
   * A full read does nothing here; variables are read one at a time through read(String).
   */
  public void read() {}

  /**
   * Called for one named variable. Only "B" is handled: the slider value goes into the model and
   * the block set by blockVariable is lifted, and any other name is ignored.
   */
  public void read(final String _name) {
    if ("B".equals(_name))                                            { _model.B = getDouble("B"); __B_canBeChanged__ = true; return; }
  }

  /**
   * Pushes model state into the controls: the playing and paused flags every time, and B only when
   * it is not blocked.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Skipping this while blocked stops a value the user is still dragging from being overwritten
    // with the model's older B.
    if (__B_canBeChanged__)                                           { setValue ( "B" , _model.B ); }
  }

  /**
   * Marks B as not to be written into the controls, from model to view, until read("B") or reset
   * clears the block. Other names have no effect.
   */
  public void blockVariable(final String _name) {
    if ("B".equals(_name))                                      __B_canBeChanged__ = false;
  }

  /**
   * Adds each element by name. Properties in percent signs are expressions on the registered
   * _model, and the parent property builds the nesting: the frame holds the 3D panel in the centre
   * and the panel in the south, and the panel holds the slider. Every element also gets
   * updateAfterModelAction() as a second action.
   */
  private void createControl() {
    // A frame that is never shown: 100 by 100, green background, waiting for reset. Nothing else
    // in this class refers to it.
    addElement(new ControlFrame() ,  "_TOP_SECRET_" )
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100") ;
    // Visible 300 by 300 window with border layout; exit is set on it.
    frame = (Component) addElement(new ControlFrame() ,  "frame" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("size", "300,300")
      .getObject() ;
    // The same limits and camera values are set again in reset, so a change to one place must be
    // copied to the other.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D() ,  "drawingPanel3D" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "frame")
      .setProperty("minimumX", "-1.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-1.0")
      .setProperty("maximumY", "1.0")
      .setProperty("minimumZ", "-1.0")
      .setProperty("maximumZ", "1.0")
      .setProperty("cameraAzimuth", "1.8499999999999983")
      .setProperty("cameraAltitude", "0.9199999999999984")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0")
      .getObject() ;
    // Cylinder inside the 3D panel with no properties of its own beyond its parent.
    cylinder3D = (ElementCylinder) addElement(new ControlCylinder3D() ,  "cylinder3D" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .getObject() ;
    // Visibility comes from a model method, so the model chooses which of the four groups is
    // drawn.
    one = (Group) addElement(new ControlGroup3D() ,  "one" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("visible", "%_model._method_for_one_visible()%")
      .getObject() ;
    // Ellipse traced by theta over 60 points from 0 to a model-chosen max. Since cos(0)=1 and
    // sin(0)=0, x = 0.5 + 0.5 cos(theta) and z = -sin(theta). Worked points: theta 0 gives (x 1, z
    // 0), pi/2 gives (0.5, -1), and pi gives (0, 0).
    analyticCurve3D2322 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D2322" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "one")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D2322_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Group of two copies of the curve, at 0 and 180 degrees.
    two = (Group) addElement(new ControlGroup3D() ,  "two" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("visible", "%_model._method_for_two_visible()%")
      .getObject() ;
    // Unrotated copy in group two, with its own max method.
    analyticCurve3D232 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D232" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "two")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D232_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Same curve turned 180 degrees about z, which mirrors it across the z axis; x = 1 becomes x =
    // -1.
    analyticCurve3D2232 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D2232" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "two")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D2232_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:180d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Group of three copies, spaced 120 degrees apart about z.
    three = (Group) addElement(new ControlGroup3D() ,  "three" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("visible", "%_model._method_for_three_visible()%")
      .getObject() ;
    // Unrotated copy of the three-way set.
    analyticCurve3D23 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D23" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "three")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D23_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Copy turned 120 degrees about z.
    analyticCurve3D223 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D223" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "three")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D223_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:120d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Copy turned 240 degrees about z, which closes the three-way set.
    analyticCurve3D2223 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D2223" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "three")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D2223_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:240d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Group of four copies, spaced 90 degrees apart about z.
    four = (Group) addElement(new ControlGroup3D() ,  "four" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("visible", "%_model._method_for_four_visible()%")
      .getObject() ;
    // Unrotated copy of the four-way set.
    analyticCurve3D2 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D2" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "four")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D2_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Copy turned 90 degrees about z, so it lies in the y-z plane instead of the x-z plane.
    analyticCurve3D22 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D22" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "four")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D22_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:90d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Copy turned 180 degrees about z.
    analyticCurve3D222 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D222" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "four")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D222_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:180d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Copy turned 270 degrees about z, which finishes the four-way set.
    analyticCurve3D2222 = (ElementPolygon) addElement(new ControlAnalyticCurve3D() ,  "analyticCurve3D2222" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "four")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("max", "%_model._method_for_analyticCurve3D2222_max()%")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:270d")
      .setProperty("lineColor", "CYAN")
      .getObject() ;
    // Border layout lets the slider fill the strip's width.
    panel = (JPanel) addElement(new ControlPanel() ,  "panel" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "frame")
      .setProperty("layout", "border")
      .getObject() ;
    // Moves B from 0 to 4, with five ticks across that range (0, 1, 2, 3, 4) and closest set. The
    // listener added in the constructor routes each change to apply("B").
    slider = (JSliderDouble) addElement(new ControlSlider() ,  "slider" )
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel")
      .setProperty("variable", "B")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "4")
      .setProperty("ticks", "5")
      .setProperty("closest", "true")
      .getObject() ;
  }

  /**
   * Restores only the fixed properties. Bound ones (group visibility, curve max) and parents are
   * left as they are, since the model supplies the bound ones when it updates.
   */
  public void reset() {
    getElement("frame")
      .setProperty("title", "frame")
      .setProperty("visible", "true");
    getElement("drawingPanel3D")
      .setProperty("minimumX", "-1.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-1.0")
      .setProperty("maximumY", "1.0")
      .setProperty("minimumZ", "-1.0")
      .setProperty("maximumZ", "1.0")
      .setProperty("cameraAzimuth", "1.8499999999999983")
      .setProperty("cameraAltitude", "0.9199999999999984")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0");
    // These lookups set nothing, since the named elements have no fixed properties to restore.
    getElement("cylinder3D");
    getElement("one");
    getElement("analyticCurve3D2322")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN");
    getElement("two");
    getElement("analyticCurve3D232")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D2232")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:180d")
      .setProperty("lineColor", "CYAN");
    getElement("three");
    getElement("analyticCurve3D23")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D223")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:120d")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D2223")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:240d")
      .setProperty("lineColor", "CYAN");
    getElement("four");
    getElement("analyticCurve3D2")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D22")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:90d")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D222")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:180d")
      .setProperty("lineColor", "CYAN");
    getElement("analyticCurve3D2222")
      .setProperty("points", "60")
      .setProperty("min", "0")
      .setProperty("variable", "theta")
      .setProperty("functionx", "0.5+0.5*Math.cos(theta)*Math.cos(0)-1*Math.sin(theta)*Math.sin(0)")
      .setProperty("functionz", "0+0.5*Math.sin(theta)*Math.sin(0)-1*Math.sin(theta)*Math.cos(0)")
      .setProperty("transformation", "z:270d")
      .setProperty("lineColor", "CYAN");
    getElement("panel");
    getElement("slider")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "4")
      .setProperty("ticks", "5")
      .setProperty("closest", "true");
    // Lifts any block on B so the next propagateValues shows the model's value again.
    __B_canBeChanged__ = true;
    // Called last, so the superclass reset acts on elements that already hold their starting
    // properties.
    super.reset();
  }

}
