/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.eltetec.offerwall.core;

public interface OfferMarker  {

}
