// Stand-in for the Tapjoy SDK's purchase/reward request (com.tapjoy.TJActionRequest). The stand-in never makes one.
package com.tapjoy;

public interface TJActionRequest {}
