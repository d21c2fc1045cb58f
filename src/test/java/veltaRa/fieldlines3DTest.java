/*
 * Builds fieldlines3D in each of its start-up forms (plain arguments, a model pane for a host
 * window, an applet panel) and checks the windows, slider, field-line groups and locale that
 * result. The tests reach the view's elements directly, and drag moves the slider on the event
 * thread as a user would. Windows outlive a test, so disposeWindows closes every frame afterwards;
 * the counts of showing frames then see only the current test's windows.
 */
package veltaRa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of fieldlines3D, through the model, simulation and view as main joins them.
 */
class fieldlines3DTest {

  @AfterEach
  void disposeWindows() {
    // Frame.getFrames also returns hidden and already disposed frames, so disposing them all
    // leaves none showing for the next test.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  @Test
  void startShowsTheFrameWithPanelAndSliderAndNoFieldLines() {
    fieldlines3D model = new fieldlines3D(new String[0]);
    JFrame frame = (JFrame) model._view.frame;
    assertTrue(frame.isShowing());
    assertEquals("frame", frame.getTitle());
    assertEquals(300, frame.getWidth());
    assertEquals(300, frame.getHeight());
    assertEquals(WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, frame));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.slider, frame));
    // The hidden _TOP_SECRET_ frame never shows.
    assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
    assertEquals(List.of(false, false, false, false), visibleGroups(model));
  }

  @Test
  void theSliderPicksTheFieldLines() throws Exception {
    fieldlines3D model = new fieldlines3D(new String[0]);
    // JSliderDouble has 1000 steps, so 48 percent puts the knob at step 480 before the release
    // settles it.
    drag(model._view.slider, 48);
    assertEquals(2.0, model.B);
    assertEquals(List.of(false, true, false, false), visibleGroups(model));
    drag(model._view.slider, 100);
    assertEquals(4.0, model.B);
    assertEquals(List.of(false, false, false, true), visibleGroups(model));
    // A 180 degree turn about z maps (x, y, z) to (-x, -y, z); for example, the first point (1, 0,
    // 0) becomes (-1, 0, 0).
    double[][] first = model._view.analyticCurve3D2.getData(), turned = model._view.analyticCurve3D222.getData();
    assertEquals(60, turned.length);
    // The tolerance allows for sin(π) being a tiny nonzero double rather than exactly 0.
    assertArrayEquals(new double[] { 1, 0, 0 }, first[0], 1e-9);
    assertArrayEquals(new double[] { -1, 0, 0 }, turned[0], 1e-9);
    for (int i = 0; i < first.length; i++) {
      assertArrayEquals(new double[] { -first[i][0], -first[i][1], first[i][2] }, turned[i], 1e-9);
    }
  }

  @Test
  void aBlockedBIsNotOverwrittenUntilRead() {
    fieldlines3D model = new fieldlines3D(new String[0]);
    // While B is blocked, propagateValues must keep the user's 3.0 rather than copy the model's
    // value over it.
    model._view.setValue("B", 3.0);
    model._view.blockVariable("B");
    model._view.propagateValues();
    assertEquals(3.0, model._view.getDouble("B"));
    // Reading B into the model lifts the block, so the next propagateValues copies the model's 1.0
    // back into the view.
    model._view.read("B");
    assertEquals(3.0, model.B);
    model.B = 1.0;
    model._view.propagateValues();
    assertEquals(1.0, model._view.getDouble("B"));
  }

  @Test
  void lookAndFeelOptions() {
    fieldlines3D._common_initialization(new String[] { "-_lookAndFeel", "Nimbus" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // The second call checks that a lowercase name still finds Metal and that decoration, switched
    // on by the first call, is switched off again.
    fieldlines3D._common_initialization(new String[] { "-_lookAndFeel", "metal", "-_doNotDecorateWindows" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
  }

  @Test
  void theModelPaneHoldsTheSliderAndNoModelWindowShows() {
    JComponent pane = fieldlines3D.getModelPane(new String[0], new JFrame());
    assertTrue(holds(pane, JSliderDouble.class));
    // The host JFrame is never made visible, and the model's own frame must stay hidden because
    // its content is in the pane.
    assertEquals(0, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
  }

  @Test
  void anAppletCapturesTheFrameAndSetsTheLocale() {
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "es"));
    // The applet's "locale" parameter becomes the simulation's locale item, and the captured frame
    // never shows.
    fieldlines3D model = new fieldlines3D(null, null, null, applet, new String[0], true);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.slider, applet));
    assertFalse(model._view.frame.isShowing());
    assertSame(LocaleItem.getLocaleItem("es"), model._getSimulation().getLocaleItem());
  }

  @Test
  void descriptionPagesAreFoundByKeyAndLocale() {
    fieldlines3D._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
    fieldlines3D._addHtmlPageInfo("intro", "default", "intro.html", "Introduction");
    // This page is registered only under a locale that does not exist, so looking it up under
    // "default" finds nothing.
    fieldlines3D._addHtmlPageInfo("notes", "no_such_locale", "notes.html", "Notes");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, fieldlines3D._getHtmlPageClassInfo("intro", spanish).getLocaleItem());
    assertTrue(fieldlines3D._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(fieldlines3D._getHtmlPageClassInfo("unknown", spanish));
    assertNull(fieldlines3D._getHtmlPageClassInfo("notes", LocaleItem.getLocaleItem("default")));
  }

  private static List<Boolean> visibleGroups(fieldlines3D model) {
    return List.of(model._view.one.isVisible(), model._view.two.isVisible(), model._view.three.isVisible(), model._view.four.isVisible());
  }

  /**
   * Drags the slider as a user would, to that percent of its track, and lets it go.
   */
  private static void drag(JSliderDouble slider, int percent) throws Exception {
    // invokeAndWait lets every change listener finish on the event thread before the test's
    // assertions run.
    SwingUtilities.invokeAndWait(() -> {
      // A change made while adjusting only blocks B; clearing the flag fires a settled change that
      // runs B's listeners.
      slider.setValueIsAdjusting(true);
      // Multiplying before dividing keeps the integer result exact: 1000 * 48 / 100 = 480.
      slider.setValue(slider.getMaximum() * percent / 100);
      slider.setValueIsAdjusting(false);
    });
  }

  private static boolean holds(Container container, Class<?> type) {
    for (Component child : container.getComponents()) {
      // Since && binds tighter than ||, the search descends into a child only when the child
      // itself is not of the wanted type.
      if (type.isInstance(child) || child instanceof Container && holds((Container) child, type)) return true;
    }
    return false;
  }
}
