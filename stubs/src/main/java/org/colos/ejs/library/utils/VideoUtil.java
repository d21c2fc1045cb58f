// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.utils;

/**
 * Records a simulation's frames. The stand-in records nothing.
 */
public class VideoUtil {
}
