// Stands in for the outside simulation runtime library, which no registry serves.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds images and data. The stand-in keeps the paths to search.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }
}
