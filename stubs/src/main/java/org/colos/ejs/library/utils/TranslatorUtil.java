// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.utils;

/**
 * Translates a model's strings. The stand-in has no translations to offer.
 */
public class TranslatorUtil {
}
