import javax.swing.JFrame;

import veltaRa.fieldlines3D;

/**
 * A host window that shows the model's "frame" window content, as getModelPane returns it.
 */
public class EmbedExample {
  public static void main(String[] args) {
    JFrame host = new JFrame("host");
    host.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    host.add(fieldlines3D.getModelPane(args, host));
    host.setSize(400, 400);
    host.setVisible(true);
  }
}
