package com.eltetec.offerwall;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers always get
 * the current value, and an assignment anywhere changes it for every user.
 */
public abstract class IntegerResIds {
    /**
     * Values ascend in declared order but with gaps, so none can be derived from its neighbour.
     */
    public static int integerA = 2131100529;
    public static int integerB = 2131100533;
    public static int integerC = 2131100534;
    public static int integerD = 2131100535;
    public static int integerE = 2131100536;
    public static int integerF = 2131100537;
    public static int integerG = 2131100538;
    public static int integerH = 2131100539;
    public static int integerI = 2131100541;
    public static int integerJ = 2131100543;
    public static int integerK = 2131100544;
    public static int integerL = 2131100545;
    public static int integerM = 2131100549;
    public static int integerN = 2131100552;
    public static int integerO = 2131100553;
    public static int integerP = 2131100562;
    public static int integerQ = 2131100564;
}
