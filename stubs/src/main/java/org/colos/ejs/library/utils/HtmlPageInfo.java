// Stands in for the outside simulation runtime library, which no registry serves.
package org.colos.ejs.library.utils;

/**
 * A description page: its locale, its file and its title.
 */
public class HtmlPageInfo {
  private LocaleItem localeItem;
  private String file, title;

  public HtmlPageInfo(LocaleItem localeItem, String file, String title) {
    this.localeItem = localeItem;
    this.file = file;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
