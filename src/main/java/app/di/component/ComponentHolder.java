/*
 * Keeps the AppComponent it is constructed with in a public final field for later access.
 */
package app.di.component;

import app.component.AppComponent;

public final class ComponentHolder {

   public final AppComponent component;

   public ComponentHolder(AppComponent component) {
      this.component = component;
   }
}
