/*
 * Holds the model state for a 3D field-line view: a single input B, plus the hooks an EJS
 * Simulation calls to reset, step and update the model. Construction sets up shared runtime
 * options, then builds a fieldlines3DSimulation, which creates the view and runs the first reset,
 * and finally hands the command-line arguments to the simulation. The step and update hooks only
 * clear the break flag, so the model holds no changing state beyond B. A static registry maps page
 * keys to per-locale HTML page descriptions, and small methods supply constant curve limits and
 * visibility tests that depend on B.
 */
package veltaRa;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class fieldlines3D extends Model {
        
    public fieldlines3DSimulation        _simulation = null;
    public fieldlines3DView              _view = null;
    public fieldlines3D                  _model = this;
    
    // INPUT (MODIFIABLE) VARIABLES
    public double B;
    
    //--------------------------------------------------------------------------
    // Translation and internationalization methods
    //--------------------------------------------------------------------------
    static { __translatorUtil = new TranslatorUtil(); }
    /**
     * Keyed by page key; each value collects the HtmlPageInfo entries added for that key, and the
     * map is static, so every instance shares it.
     */
    static private Map<String, Set<HtmlPageInfo> > __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo> >();
    
    /**
     * Creates the set for a key on first use. If the locale name does not resolve to a LocaleItem,
     * the entry is dropped without notice, although an empty set for the key is still stored.
     */
    static public void _addHtmlPageInfo(String key, String localeName, String filename, String title) {
    	Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    	if (set==null) { 
    		set = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(key, set); 
    	}
    	LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    	if (localeItem!=null) set.add(new HtmlPageInfo(localeItem, filename, title));
    }
    
    /**
     * Scans the key's set and returns at once the entry whose locale equals the one asked for.
     * Otherwise it falls back to the last default-locale entry met in iteration order, or null if
     * the key is unknown or has no default entry.
     */
    static public HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem localeItem) {
    	Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    	if (set == null) return null;
    	HtmlPageInfo defaultItem = null;
    	Iterator<HtmlPageInfo> it = set.iterator();
    	while (it.hasNext()) {
    		HtmlPageInfo item = it.next();
    		if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
    		if (item.getLocaleItem().equals(localeItem)) return item;
    	}
    	return defaultItem;
    }

    public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem localeItem) {
    	return _getHtmlPageClassInfo(key, localeItem);
    }
    
    //--------------------------------------------------------------------------
    // STATIC METHODS
    //--------------------------------------------------------------------------

    public static String _getEjsModel() {
        return "/fieldlines3D.ejs";
    }

    public static String _getModelDirectory() {
        return "";
    }
    
    // The dimension of the applet when running from a web browser
    public static Dimension _getEjsAppletDimension() {
        return new Dimension(300, 323);
    }

    public static Set<String> _getEjsResources() {
    	return new HashSet<String>();
    }
    
    /**
     * Parses launcher flags: -_lookAndFeel takes the next argument as the look-and-feel name, and
     * of the two decorate flags the later one wins. The look and feel is applied only when a name
     * was given. The library path is set in either branch, and the method returns true on every
     * path that completes.
     */
    public static boolean _common_initialization(String[] runtimeArguments) {
    	String laf = null;
    	boolean decorateWindows = true;
    	if (runtimeArguments!=null) {
    		for (int i=0; i< runtimeArguments.length; i++) {
    			if (runtimeArguments[i].equals("-_lookAndFeel")) { laf = runtimeArguments[++i]; }
    			else if (runtimeArguments[i].equals("-_decorateWindows")) { decorateWindows = true; }
    			else if (runtimeArguments[i].equals("-_doNotDecorateWindows")) { decorateWindows = false; }
    		}
    	}
    	if (laf!=null) OSPRuntime.setLookAndFeel(decorateWindows,laf);
        ResourceLoader.addSearchPath("."); 				// Add search paths for images and data
        boolean signed = false;
        try{        	
        	if (System.getProperty("osp_ejs")!=null) {
        		Simulation.setPathToLibrary("E:/EJS/EJS_4.3.7_120613/EJS_4.3.7/bin/config/");
        		signed = true;
        	}
        } catch (Exception exc) { signed=false; }
        // A missing or non-numeric screen property makes parseInt throw; the exception is ignored,
        // so the default screen stays in effect.
        try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
		if (!signed) Simulation.setPathToLibrary("E:/EJS/EJS_4.3.7_120613/EJS_4.3.7/bin/config/");
        return true;
    }
    
    static public void main(String[] runtimeArguments) {
    	// Continues only when initialization succeeds. On failure it returns quietly under the
    	// launcher and otherwise exits with status -1.
    	if (_common_initialization(runtimeArguments));
		else if (OSPRuntime.isLauncherMode()) return;
		else System.exit(-1);
        new fieldlines3D(runtimeArguments);
    }
    
    // Builds the model and returns the component of its main window
    public static JComponent getModelPane(String[] runtimeArguments, JFrame frame) {
    	// Builds the model against the given frame and returns the component of the window named
    	// frame from the view; returns null when initialization fails.
    	if (_common_initialization(runtimeArguments)) {
	    	Model model = new fieldlines3D("frame",frame,null,null,runtimeArguments, true);
	    	return (JComponent) model._getView().getComponent("frame");
    	}
    	return null;
    }

    public fieldlines3D() {
        this(null,null,null,null,null, false);
    }
    
    public fieldlines3D(String[] runtimeArguments) {
        this(null,null,null,null,runtimeArguments, true);
    }

    /**
     * Constructor
     */
    public fieldlines3D(String replaceText, Frame frame, URL codebase, LauncherApplet applet, String[] runtimeArguments, boolean resetFirst) {
        // Keeps control windows hidden while the simulation and view are built, and lets them show
        // again once the arguments have been processed.
        ControlWindow.setKeepHidden(true);
        __theArguments = runtimeArguments;
        __theApplet = applet;
        // Use a period as the decimal separator
        NumberFormat fm = NumberFormat.getInstance();
        // Only a DecimalFormat exposes its symbols; other NumberFormat kinds keep their separator.
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back on fm to
        // take effect.
        if (fm instanceof DecimalFormat) {
            DecimalFormatSymbols symbols = ((DecimalFormat)fm).getDecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            ((DecimalFormat)fm).setDecimalFormatSymbols(symbols);
        }
        // The simulation stores itself and its view in this model's fields during construction and
        // runs the first reset, so the view exists once this call returns.
        _simulation = new fieldlines3DSimulation(this, replaceText, frame, codebase, resetFirst);
        _view = (fieldlines3DView) _simulation.getView();
        // Arguments are processed only after the view exists.
        _simulation.processArguments(runtimeArguments);
        ControlWindow.setKeepHidden(false);
    }

    
    //--------------------------------------------------------------------------
    // METHODS NEEDED TO COMPLY WITH THE SIMULATION INTERFACE
    //--------------------------------------------------------------------------
    
    public String _getClassEjsModel() { return _getEjsModel(); }
    public Set<String> _getClassEjsResources() { return _getEjsResources(); }
    
    public String _getClassModelDirectory() { return _getModelDirectory(); }

    public View _getView()       { return _view; }
    public Simulation _getSimulation() { return _simulation; }
    
    //--------------------------------------------------------------------------
    // EJS VIRTUAL MACHINE METHODS
    //--------------------------------------------------------------------------
    public int _getPreferredStepsPerDisplay() { return 1; }
    
    public void _resetModel() {
    };

    public void _initializeSolvers() {
    };

    /**
     * Clears the break flag before initializing solvers; with no solvers defined, nothing further
     * happens.
     */
    public void _initializeModel() {
    	__shouldBreak = false;
        _initializeSolvers();
    };

    public void _automaticResetSolvers() {
    };

    public void _resetSolvers() {
    };

    /**
     * No evolution equations exist: a step only clears the break flag and leaves the state as it
     * was.
     */
    public void _stepModel() {
    	__shouldBreak = false;
    };

    public void _updateModel() {
    	__shouldBreak = false;
    };

    public void _freeMemory() {
        System.gc();
    };
    
    /**
     * No pages exist, so every request only prints a warning and changes nothing.
     */
    public void _setPageEnabled(String _page_, boolean _mode_) {
      System.out.println("_setPageEnabled() warning. Page not found: " + _page_);
    };

  /**
   * Upper parameter limit of 2π, one full turn; all ten curve-limit methods return this same
   * value.
   */
  public double _method_for_analyticCurve3D2322_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D232_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D2232_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D23_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D223_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D2223_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D2_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D22_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D222_max() { return  2*Math.PI;
  }


  public double _method_for_analyticCurve3D2222_max() { return  2*Math.PI;
  }


  /**
   * Exact comparison: with B at 1.0, only this one of the four tests is true, while a B such as
   * 1.5 or 5 makes all four false.
   */
  public boolean _method_for_one_visible() {
 	return  B == 1.0;

  }

  public boolean _method_for_two_visible() {
 	return  B == 2.0;

  }

  public boolean _method_for_three_visible() {
 	return  B == 3.0;

  }

  public boolean _method_for_four_visible() {
 	return  B == 4.0;

  }

}
