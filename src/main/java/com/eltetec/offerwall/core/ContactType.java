/*
 * Four contact modes, with non as the first value.
 */
package com.eltetec.offerwall.core;

public enum ContactType {
  non,
  contact,
  history,
  point;
}
