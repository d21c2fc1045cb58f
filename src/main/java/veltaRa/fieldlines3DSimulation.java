/*
 * Wires the model to its view and drives startup. The constructor links the model and the
 * simulation, creates the view, sets a 20 frame-per-second rate, resets, and selects the locale.
 * The window list and the main window both name the single frame element. setViewLocale re-applies
 * the frame's localizable title and size before the base class handles the rest.
 */
package veltaRa;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class fieldlines3DSimulation extends Simulation {
	
  public fieldlines3DSimulation(fieldlines3D _model, String _replaceText, Frame _frame, URL _codebase, boolean _resetFirst) {
    videoUtil = new VideoUtil();
    try {
	// Counts as under EJS only when the osp_ejs property is exactly "true"; an exception while
	// reading it falls back to false.
	this.setUnderEjs(	"true".equals(System.getProperty("osp_ejs"))
);
    } catch (Exception exc) { this.setUnderEjs(false); }
    this.setCodebase(_codebase);
    this.setModel(_model);
	_model._simulation = this;
    // Sets both the simulation's view and the model's _view field in one expression.
    this.setView( _model._view = new fieldlines3DView(this, _replaceText, _frame) );
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "frame");
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and one reset; the branch only decides whether autoplay
    // is turned off before or after the reset runs.
    if(_resetFirst) {
      this.setAutoplay(false);
      reset();
    }
    else {
      reset();
      this.setAutoplay(false);
    }

    recreateDescriptionPanel();
    // An applet locale parameter wins; otherwise the current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) 
    	this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else this.setLocaleItem(this.getLocaleItem(),false);
  }
  
  public List<String> getWindowsList() {
  	java.util.List<String> retValue = new ArrayList<String>();
  	retValue.add("frame");
  	return retValue;
  }
  public String getMainWindow() { 
  	return "frame"; 
  }
  
  protected void setViewLocale() {
    // Only the elements which have a localizable string get properties set
    getView().getElement("frame")
      .setProperty("title", "frame")
      .setProperty("size", "300,300")
      ;
    // These lookups set no properties; the frame is the only element given localized values.
    getView().getElement("drawingPanel3D");
    getView().getElement("cylinder3D");
    getView().getElement("one");
    getView().getElement("analyticCurve3D2322");
    getView().getElement("two");
    getView().getElement("analyticCurve3D232");
    getView().getElement("analyticCurve3D2232");
    getView().getElement("three");
    getView().getElement("analyticCurve3D23");
    getView().getElement("analyticCurve3D223");
    getView().getElement("analyticCurve3D2223");
    getView().getElement("four");
    getView().getElement("analyticCurve3D2");
    getView().getElement("analyticCurve3D22");
    getView().getElement("analyticCurve3D222");
    getView().getElement("analyticCurve3D2222");
    getView().getElement("panel");
    getView().getElement("slider");
    super.setViewLocale();
  }

}
