package com.eltetec.offerwall;

/**
 * Non-final static ints, read at use time, so reassigning one changes it for every caller. The
 * class is abstract and declares no instances.
 */
public abstract class IdResIds {
    /**
     * There are four interleaved name groups: bare letters, suffix 0, suffix 1 and suffix 2.
     * Within each group, values ascend from a to z and then from A to Z.
     */
    public static int ida = 2131363268;
    /**
     * The groups chain end to end. idZ is 2131363326 and ida0 is 2131363327; likewise idZ0 is
     * 2131363378 and ida1 is 2131363379.
     */
    public static int ida0 = 2131363327;
    public static int ida1 = 2131363379;
    public static int ida2 = 2131363435;
    public static int idb = 2131363269;
    public static int idb0 = 2131363328;
    public static int idb1 = 2131363380;
    public static int idb2 = 2131363436;
    public static int idc = 2131363270;
    public static int idc0 = 2131363329;
    public static int idc1 = 2131363381;
    public static int idc2 = 2131363437;
    public static int idd = 2131363271;
    public static int idd0 = 2131363330;
    public static int idd1 = 2131363382;
    public static int idd2 = 2131363438;
    public static int ide = 2131363272;
    public static int ide0 = 2131363331;
    public static int ide1 = 2131363383;
    public static int ide2 = 2131363439;
    /**
     * Runs are not contiguous. ide is 2131363272 but idf is 2131363274, so a value cannot be
     * computed from its position.
     */
    public static int idf = 2131363274;
    public static int idf0 = 2131363332;
    public static int idf1 = 2131363384;
    public static int idf2 = 2131363440;
    /**
     * Suffix 2 stops at f, with no idg2 or later. Code that builds names from a pattern must not
     * assume one exists.
     */
    public static int idg = 2131363275;
    public static int idg0 = 2131363333;
    public static int idg1 = 2131363385;
    public static int idh = 2131363276;
    public static int idh0 = 2131363334;
    public static int idh1 = 2131363386;
    public static int idi = 2131363277;
    public static int idi0 = 2131363335;
    public static int idi1 = 2131363387;
    public static int idj = 2131363278;
    public static int idj0 = 2131363336;
    public static int idj1 = 2131363388;
    public static int idk = 2131363279;
    public static int idk0 = 2131363337;
    public static int idk1 = 2131363389;
    public static int idl = 2131363281;
    public static int idl0 = 2131363338;
    public static int idl1 = 2131363391;
    public static int idm = 2131363282;
    public static int idm0 = 2131363339;
    public static int idm1 = 2131363392;
    public static int idn = 2131363283;
    public static int idn0 = 2131363340;
    public static int idn1 = 2131363393;
    public static int ido = 2131363284;
    public static int ido0 = 2131363341;
    public static int ido1 = 2131363395;
    public static int idp = 2131363285;
    public static int idp0 = 2131363342;
    public static int idp1 = 2131363396;
    public static int idq = 2131363286;
    public static int idq0 = 2131363343;
    public static int idq1 = 2131363397;
    public static int idr = 2131363290;
    public static int idr0 = 2131363344;
    public static int idr1 = 2131363399;
    public static int ids = 2131363291;
    public static int ids0 = 2131363345;
    public static int ids1 = 2131363400;
    public static int idt = 2131363292;
    public static int idt0 = 2131363346;
    public static int idt1 = 2131363401;
    public static int idu = 2131363293;
    public static int idu0 = 2131363347;
    public static int idu1 = 2131363402;
    public static int idv = 2131363294;
    public static int idv0 = 2131363348;
    public static int idv1 = 2131363403;
    public static int idw = 2131363295;
    public static int idw0 = 2131363349;
    public static int idw1 = 2131363404;
    public static int idx = 2131363296;
    public static int idx0 = 2131363350;
    public static int idx1 = 2131363405;
    public static int idy = 2131363297;
    public static int idy0 = 2131363351;
    public static int idy1 = 2131363406;
    public static int idz = 2131363298;
    public static int idz0 = 2131363352;
    public static int idz1 = 2131363407;
    /**
     * Upper-case letters continue the lower-case run. idz is 2131363298 and idA is 2131363299, and
     * the 0 and 1 groups follow the same pattern.
     */
    public static int idA = 2131363299;
    public static int idA0 = 2131363353;
    public static int idA1 = 2131363408;
    public static int idB = 2131363300;
    public static int idB0 = 2131363354;
    public static int idB1 = 2131363409;
    public static int idC = 2131363301;
    public static int idC0 = 2131363355;
    public static int idC1 = 2131363410;
    public static int idD = 2131363302;
    public static int idD0 = 2131363356;
    public static int idD1 = 2131363411;
    public static int idE = 2131363303;
    public static int idE0 = 2131363357;
    public static int idE1 = 2131363412;
    public static int idF = 2131363304;
    public static int idF0 = 2131363358;
    public static int idF1 = 2131363413;
    public static int idG = 2131363305;
    public static int idG0 = 2131363359;
    public static int idG1 = 2131363414;
    public static int idH = 2131363307;
    public static int idH0 = 2131363360;
    public static int idH1 = 2131363415;
    public static int idI = 2131363308;
    public static int idI0 = 2131363361;
    public static int idI1 = 2131363416;
    public static int idJ = 2131363309;
    public static int idJ0 = 2131363362;
    public static int idJ1 = 2131363417;
    public static int idK = 2131363310;
    public static int idK0 = 2131363363;
    public static int idK1 = 2131363418;
    public static int idL = 2131363311;
    public static int idL0 = 2131363364;
    public static int idL1 = 2131363419;
    public static int idM = 2131363312;
    public static int idM0 = 2131363365;
    public static int idM1 = 2131363420;
    public static int idN = 2131363313;
    public static int idN0 = 2131363366;
    public static int idN1 = 2131363421;
    public static int idO = 2131363314;
    public static int idO0 = 2131363367;
    public static int idO1 = 2131363422;
    public static int idP = 2131363315;
    public static int idP0 = 2131363368;
    public static int idP1 = 2131363423;
    public static int idQ = 2131363316;
    public static int idQ0 = 2131363369;
    public static int idQ1 = 2131363424;
    public static int idR = 2131363317;
    public static int idR0 = 2131363370;
    public static int idR1 = 2131363425;
    public static int idS = 2131363318;
    public static int idS0 = 2131363371;
    public static int idS1 = 2131363426;
    public static int idT = 2131363320;
    public static int idT0 = 2131363372;
    public static int idT1 = 2131363427;
    public static int idU = 2131363321;
    public static int idU0 = 2131363373;
    public static int idU1 = 2131363428;
    public static int idV = 2131363322;
    public static int idV0 = 2131363374;
    public static int idV1 = 2131363429;
    public static int idW = 2131363323;
    public static int idW0 = 2131363375;
    public static int idW1 = 2131363431;
    public static int idX = 2131363324;
    public static int idX0 = 2131363376;
    public static int idX1 = 2131363432;
    public static int idY = 2131363325;
    public static int idY0 = 2131363377;
    public static int idY1 = 2131363433;
    public static int idZ = 2131363326;
    public static int idZ0 = 2131363378;
    public static int idZ1 = 2131363434;
}
