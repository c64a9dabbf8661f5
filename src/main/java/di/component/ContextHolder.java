/*
 * Keeps the app component passed at construction in a final field and does nothing else.
 */
package di.component;

import app.component.AppComponent;

public final class ContextHolder {
  public final AppComponent applicationProvider;

  public ContextHolder(AppComponent applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
