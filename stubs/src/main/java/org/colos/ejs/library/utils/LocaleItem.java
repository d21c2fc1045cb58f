// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One item per known locale name: "default" and the names of the Java runtime's locales.
 */
public class LocaleItem {
  private static final Map<String, LocaleItem> ITEMS = new HashMap<String, LocaleItem>();
  static {
    ITEMS.put("default", new LocaleItem());
    for (Locale locale : Locale.getAvailableLocales()) ITEMS.put(locale.toString(), new LocaleItem());
  }

  /**
   * The item of that name, or null for a name it does not know.
   */
  public static LocaleItem getLocaleItem(String name) { return ITEMS.get(name); }

  public boolean isDefaultItem() { return this == ITEMS.get("default"); }
}
