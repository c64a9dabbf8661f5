/*
 * Holds one final reference to a UsQuadaRoEntryActivity and has no behavior of its own.
 */
package app.bribetix;

import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;

public final class QuadaRoActivityHolder {

  public final UsQuadaRoEntryActivity activity;

  public QuadaRoActivityHolder(UsQuadaRoEntryActivity activity) {
    this.activity = activity;
  }
}
