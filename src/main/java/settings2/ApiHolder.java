/*
 * Holds an AppComponent reference for later use.
 */
package settings2;

import app.component.AppComponent;

public final class ApiHolder {
  public final AppComponent api;

  public ApiHolder(AppComponent api) {
    this.api = api;
  }
}
